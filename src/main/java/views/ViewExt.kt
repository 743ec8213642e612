package views

import android.view.View

/** VISIBLE when [visible], otherwise GONE. */
fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

/** VISIBLE, or GONE when [show] is false. */
fun View.visible(show: Boolean = true) = ViewUtils.setVisible(this, show)

fun View.gone() {
    visibility = View.GONE
}

fun View.getViewId(): Int = ViewUtils.getViewId(this)

/** Click listener that ignores repeated clicks within [ViewUtils.CLICK_INTERVAL_MS]. */
fun View.click(block: (View) -> Unit) = ViewUtils.setOnClick(this, block)

fun View.setOnClick(block: (View) -> Unit) = ViewUtils.setOnClick(this, block)

fun View.bindClick(block: (View) -> Unit) = ViewUtils.setOnClick(this, block)

fun View.addOnSafeClickListener(block: (View) -> Unit) = ViewUtils.setOnClick(this, block)
