package app.room.dialog

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Touch listener of WebViewDialog's WebView: keeps the bottom sheet from taking the page's
 * scroll gestures, so the page scrolls instead of the sheet being dragged.
 */
class WebViewTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        v.parent?.requestDisallowInterceptTouchEvent(true)
        return false
    }
}
