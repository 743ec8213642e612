/*
 * Sends a follow request for one user and, on a code 200 reply, marks that user's entry in the
 * current search results so observers redraw it; failures and other codes show a toast.
 */
package app.search.task

import com.star.cosmo.search.ui.SearchViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtils

internal suspend fun SearchViewModel.followCoroutine(userId: Int) {
    repository.request(relationFetch(userId, repository))
        .catch {
            it.printStackTrace()
            ToastUtils.showToast(it.message ?: it.toString())
        }
        .collect {
            val results = resultsLiveData.value
            if (it.code == 200) {
                if (results != null) {
                    // mark the followed user's entry as followed
                    results.firstOrNull { it.user?.user_id == userId }?.user?.follow_status = 10
                    // Assigns the same edited list back so the LiveData notifies its observers,
                    // since the in-place edit alone does not.
                    resultsLiveData.value = results
                }
            } else {
                ToastUtils.showToast(it.msg)
            }
        }
}
