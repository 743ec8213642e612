package app.search.task

import com.star.cosmo.search.ui.SearchActivity

/**
 * The result list's callback: a user row's follow button hands it that user's id, and the page
 * follows the user.
 */
class SearchItemClickListener(private val activity: SearchActivity) : (Int) -> Unit {
    override fun invoke(userId: Int) {
        activity.viewModel.follow(userId)
    }
}
