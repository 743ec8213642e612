package app.search

import app.dialog.MessageDialog
import app.search.result.SearchHistoryAdapter
import com.star.cosmo.search.ui.SearchActivity

/** Confirm action of the search page's "delete history" dialog: empties the history list. */
class ClearClick(private val activity: SearchActivity) : MessageDialog.OnConfirmListener {
    override fun onConfirm() {
        (activity.binding.rvList.adapter as? SearchHistoryAdapter)?.setList(emptyList())
    }
}
