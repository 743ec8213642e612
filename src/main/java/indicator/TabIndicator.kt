package indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.blankj.utilcode.util.SizeUtils

/**
 * Tab indicator of a CommonNavigator: a short rounded bar under the selected title, sliding with
 * the pager's scroll. The titles are read from the row laid out beside it in the navigator.
 */
class TabIndicator(context: Context) : View(context), IPagerIndicator {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val lineWidth = SizeUtils.dp2px(16f).toFloat()
    private val lineHeight = SizeUtils.dp2px(3f).toFloat()
    private val rect = RectF()
    private var position = 0
    private var offset = 0f

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        offset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /** Centre of the title at [index], or null when the navigator has no such title. */
    private fun titleCenter(index: Int): Float? {
        val row = (parent as? ViewGroup)?.getChildAt(0) as? ViewGroup ?: return null
        val title = row.getChildAt(index) ?: return null
        return (title.left + title.right) / 2f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val from = titleCenter(position) ?: return
        val to = titleCenter(position + 1) ?: from
        val center = from + (to - from) * offset
        rect.set(center - lineWidth / 2, height - lineHeight, center + lineWidth / 2, height.toFloat())
        canvas.drawRoundRect(rect, lineHeight / 2, lineHeight / 2, paint)
    }
}
