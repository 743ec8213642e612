/*
 * Requests one blacklist page; the same caller-supplied callback receives either the response or,
 * if the request throws upstream, the throwable itself.
 */
package app.ui2

import com.star.cosmo.common.bean.BlackUser
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.flow.catch

suspend fun CommonViewModel.fetchBlackListCoroutine(page: Int, callback: LiveRequestCallback<List<BlackUser>>) {
    val flow = repository.request(FetchBlackListFetch(page, repository))
    flow.catch { FetchBlackListErrorHandler(callback).handle(it) }
        .collect(FetchBlackListCallback(callback))
}
