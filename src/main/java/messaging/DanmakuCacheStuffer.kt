/*
 * Sizes and paints each danmaku for the cache: measure gives it a box as wide as its text and as
 * tall as the font, each grown by twice the padding, and drawDanmaku paints the text in that box
 * twice at one spot, stroke first and fill second, so the fill covers the outline's inner half.
 */
package messaging

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer

/**
 * Draws a world-channel danmaku: its text in its colour and size, outlined in its shadow colour
 * (the screen's stroke style), inset by its padding.
 */
class DanmakuCacheStuffer : BaseCacheStuffer() {
    override fun measure(danmaku: BaseDanmaku, paint: TextPaint, fromWorkerThread: Boolean) {
        // A textSize of zero or less keeps the paint's current size.
        if (danmaku.textSize > 0) paint.textSize = danmaku.textSize
        val text = danmaku.text?.toString() ?: ""
        danmaku.paintWidth = paint.measureText(text) + 2 * danmaku.padding
        danmaku.paintHeight = paint.descent() - paint.ascent() + 2 * danmaku.padding
    }

    override fun drawDanmaku(
        danmaku: BaseDanmaku,
        canvas: Canvas,
        left: Float,
        top: Float,
        fromWorkerThread: Boolean,
        paint: TextPaint
    ) {
        // Null text draws nothing here, though measure sizes it as empty text.
        val text = danmaku.text?.toString() ?: return
        if (danmaku.textSize > 0) paint.textSize = danmaku.textSize
        // Ascent is negative, so the baseline sits one ascent height below the padded top.
        val baseline = top + danmaku.padding - paint.ascent()
        val x = left + danmaku.padding
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 3f
        paint.color = danmaku.textShadowColor
        canvas.drawText(text, x, baseline, paint)
        paint.style = Paint.Style.FILL
        paint.color = danmaku.textColor
        canvas.drawText(text, x, baseline, paint)
    }
}
