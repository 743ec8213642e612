/*
 * After a 300 ms delay, collects the repository's add-back-list request flow and hands both the
 * response and any thrown error to the same callback, leaving success-versus-failure handling to
 * it.
 */
package app.square.coroutines

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.ui.CommentViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

suspend fun addBacklistCoroutine(
    viewModel: CommentViewModel,
    arg: Int,
    callback: LiveRequestCallback<Empty>
) {
    delay(300)
    viewModel.repository
        .request { addBackList(this, arg, viewModel.repository) }
        .catch {
            it.printStackTrace()
            callback.postValue(it)
        }
        .collect { response ->
            callback.postValue(response)
        }
}
