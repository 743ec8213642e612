/*
 * Starts the danmaku view once its draw handler reports prepared, then uses reflection to set that
 * handler's private frame update rate to one display frame in milliseconds. The other three
 * callbacks do nothing.
 */
package app.message.ui

import com.star.cosmo.message.ui.global.GlobalMessageActivity
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.ui.widget.DanmakuView

class DanmakuRefreshListener(
    private val activity: GlobalMessageActivity,
) : DrawHandler.Callback {

    override fun updateTimer(timer: master.flame.danmaku.danmaku.model.DanmakuTimer?) {}

    override fun danmakuShown(danmaku: master.flame.danmaku.danmaku.model.BaseDanmaku?) {}

    override fun drawingFinished() {}

    override fun prepared() {
        activity.danmakuView?.start()
        try {
            // Match the draw handler's frame interval to the display refresh rate
            val mDanmakuTimerField = DanmakuView::class.java.getDeclaredField("handler")
            mDanmakuTimerField.isAccessible = true
            val mDanmakuTimerInstance =
                mDanmakuTimerField[activity.danmakuView as DanmakuView] as DrawHandler

            val mRefreshIntervalField =
                DrawHandler::class.java.getDeclaredField("mFrameUpdateRate")
            mRefreshIntervalField.isAccessible = true
            // The interval is 1000 divided by the refresh rate and truncated: 60 Hz gives 16.67,
            // stored as 16 ms, and 120 Hz gives 8 ms.
            mRefreshIntervalField.setLong(
                mDanmakuTimerInstance,
                (1000 / activity.windowManager.defaultDisplay.refreshRate).toInt().toLong()
            )
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }
}
