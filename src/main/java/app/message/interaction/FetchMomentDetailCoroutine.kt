/*
 * Fetches one moment's details by momentId after a short pause and passes each emitted value
 * straight to the callback, with no status check.
 */
package app.message.interaction

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.message.data.bean.MomentsDetails
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

/**
 * 获取说说详情协程
 */
class FetchMomentDetailCoroutine(
    private val viewModel: SystemMessageViewModel,
    private val momentId: Int,
    private val callback: LiveRequestCallback<MomentsDetails>
) {
    suspend operator fun invoke() {
        // Waits 300 ms first; because delay suspends, cancelling the coroutine during the wait
        // skips the request.
        delay(300)
        // Errors are printed and never reach the callback.
        viewModel.repository.fetchMomentDetail(momentId).catch {
            it.printStackTrace()
        }.collect { data ->
            callback.postValue(data)
        }
    }
}
