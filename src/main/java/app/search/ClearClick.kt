package app.search

import app.dialog.CommonDialog
import app.search.result.SearchHistoryAdapter
import com.star.cosmo.search.ui.SearchActivity

/** The "clear search history?" confirmation: confirming empties the history list. */
class ClearClick(private val activity: SearchActivity) : CommonDialog.DialogListener {
    override fun positiveClick() {
        (activity.binding.rvList.adapter as? SearchHistoryAdapter)?.setList(emptyList())
    }

    override fun negativeClick() {
    }
}
