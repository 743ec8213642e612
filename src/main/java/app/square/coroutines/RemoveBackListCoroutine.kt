/*
 * Removes an attention id from the blacklist after a 300 ms pause, handing the removeBlackList
 * flow's error or response to the callback.
 */
package app.square.coroutines

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.ui.CommentViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun CommentViewModel.removeBackList(attentionId: Int,callback: LiveRequestCallback<Empty>) {
    delay(300)
    repository.request { removeBlackList(repository,attentionId) }.catch {
        it.printStackTrace()
        // The throwable itself reaches the callback, and the response is forwarded whatever its
        // code, so the caller must tell them apart.
        callback.postValue(it)
    }.collect { response ->
        callback.postValue(response)
    }
}
