/*
 * Runs one of two UI tasks chosen by type, casting target and arg to what that task expects. Type
 * 0 applies a decoration's wave animation to a PK seat holder; any other type sizes a poster
 * screen's content view.
 */
package app.room.ui

import android.graphics.Point
import android.view.WindowManager
import com.blankj.utilcode.util.Utils
import com.star.cosmo.common.ktx.loadSvga
import com.star.cosmo.room.bean.DecorationBean
import com.star.cosmo.square.ui.PublishPosterActivity
import app.square.databinding.PublishPosterBinding
import views.ViewUtils

class UiRunnable(val target: Any?, val type: Int, val arg: Any?) : Runnable {

    override fun run() {
        when (type) {
            // Stores the path on the holder (empty when the item is null), loads it into the wave
            // view and leaves that view hidden.
            0 -> {
                val itemData = target as DecorationBean.DecorationBeanItem?
                val holder = arg as PkSeatAdapter.SeatHolder
                val avatarUrl = itemData?.animation_path ?: ""
                holder.avatarView.waveUrl = avatarUrl
                loadSvga(avatarUrl, holder.avatarView.svgaWave)
                ViewUtils.setVisible(holder.avatarView.svgaWave, false)
            }
            else -> {
                val activity = target as PublishPosterActivity
                val binding = arg as PublishPosterBinding
                // screen height, -1 when the window service is unavailable
                val windowManager = Utils.getApp().getSystemService("window") as WindowManager?
                val screenHeight = if (windowManager == null) {
                    -1
                } else {
                    val point = Point()
                    windowManager.defaultDisplay.getSize(point)
                    point.y
                }
                // Subtracts 24dp rounded to pixels and the header's laid-out height, which is 0
                // before layout. For example, a 2400px screen at density 3 (72px) with a 200px
                // header gives 2128.
                val height = screenHeight - (24f * activity.resources.displayMetrics.density + 0.5f).toInt() - binding.headerView.height
                val layoutParams = binding.contentView.layoutParams
                layoutParams.height = height
                binding.contentView.layoutParams = layoutParams
            }
        }
    }

}
