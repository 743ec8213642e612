package picker.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/**
 * Finishes moving an option row to the top of the list: after scrollToPosition brought the row
 * into view (at the bottom), the first scroll event scrolls it up to the top edge, once.
 */
class ScrollToPositionListener(
    private val recyclerView: RecyclerView,
    private val pending: Ref.BooleanRef,
    private val layoutManager: LinearLayoutManager,
    private val position: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        if (!pending.element) return
        pending.element = false
        recyclerView.removeOnScrollListener(this)
        val child = position - layoutManager.findFirstVisibleItemPosition()
        if (child in 0 until recyclerView.childCount) {
            recyclerView.scrollBy(0, recyclerView.getChildAt(child).top)
        }
    }
}
