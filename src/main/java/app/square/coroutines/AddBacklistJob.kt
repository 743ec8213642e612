/*
 * Invoking the job waits 300 ms, then requests that userId be added to the blacklist. It hands
 * every outcome to the caller's callback rather than to view model fields.
 */
package app.square.coroutines

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.ui.SquareRecommondViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

/**
 * 加入黑名单
 */
class AddBacklistJob(private val viewModel: SquareRecommondViewModel, private val userId: Int, private val callback: LiveRequestCallback<Empty>) {

    suspend operator fun invoke() {
        delay(300)
        viewModel.repository.request { addBackList(this, userId, viewModel.repository) }
            .catch { e ->
                e.printStackTrace()
                // Thrown errors go to the same callback as replies, passed as the exception
                // itself.
                callback.postValue(e)
            }.collect {
                callback.postValue(it)
            }
    }
}
