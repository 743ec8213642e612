package app.search.task

import com.star.cosmo.search.ui.SearchActivity

/**
 * A tap on the search result at a position: runs the click of that row (its room or user opens
 * through the row's own listeners).
 */
class SearchItemClickListener(private val activity: SearchActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.binding.rvListResult.findViewHolderForAdapterPosition(position)?.itemView?.performClick()
    }
}
