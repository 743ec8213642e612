/*
 * Fetches a LiveLevel result from the view model's repository and forwards it to a
 * LiveRequestCallback without filtering. invoke sends upstream exceptions to
 * FetchLiveLevelErrorHandler and each response to FetchLiveLevelCollector. Both post to the same
 * callback, and no response code is checked here.
 */
package app.business.continuation

import com.star.cosmo.business.data.LiveLevel
import com.star.cosmo.business.ui.BusinessViewModel
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.flow.catch

class FetchLiveLevelTask(
    private val viewModel: BusinessViewModel,
    private val callback: LiveRequestCallback<LiveLevel>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.repository
            .request(FetchLiveLevelRequest(viewModel.repository))
            .catch { FetchLiveLevelErrorHandler(callback).handle(it) }
            .collect(FetchLiveLevelCollector(callback))
    }

    class FetchLiveLevelErrorHandler(
        private val callback: LiveRequestCallback<LiveLevel>
    ) {
        suspend fun handle(error: Throwable) {
            callback.postValue(error)
        }
    }

    class FetchLiveLevelCollector(
        private val callback: LiveRequestCallback<LiveLevel>
    ) : kotlinx.coroutines.flow.FlowCollector<BaseResponse<*>> {
        override suspend fun emit(value: BaseResponse<*>) {
            callback.postValue(value)
        }
    }
}
