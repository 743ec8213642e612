package gift

import androidx.recyclerview.widget.RecyclerView
import app.room.gift.GiftListFragment
import app.room.ui.GiftListAdapter
import top.symimi.mycy.R

/**
 * Scrolls a gift page's grid to the item selected on it (posted to the list so it runs after the
 * page's pending layout); does nothing when the page has no view or nothing is selected.
 */
class GiftListScrollRunnable(private val fragment: GiftListFragment) : Runnable {
    override fun run() {
        val list = fragment.view?.findViewById<RecyclerView>(R.id.rv_list) ?: return
        val items = (list.adapter as? GiftListAdapter)?.data ?: return
        val position = items.indexOfFirst { it.isSelect }
        if (position >= 0) list.scrollToPosition(position)
    }
}
