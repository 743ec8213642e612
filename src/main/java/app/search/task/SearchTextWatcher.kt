package app.search.task

import android.text.Editable
import android.text.TextWatcher
import com.star.cosmo.search.ui.SearchActivity

/**
 * Searches as the user types: each change of the input searches for its trimmed text (an empty
 * input searches for nothing).
 */
class SearchTextWatcher(private val activity: SearchActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val keyword = s?.toString()?.trim().orEmpty()
        if (keyword.isNotEmpty()) {
            activity.viewModel.search(keyword)
        }
    }
}
