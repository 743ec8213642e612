/*
 * Fetches a UserLevel result from the view model's repository and relays it to a
 * LiveRequestCallback. invoke sends upstream exceptions to FetchUserLevelErrorHandler and each
 * emitted response to FetchUserLevelCollector. Both post directly to the same callback, and this
 * class does no response-code check or transformation.
 */
package app.business.continuation

import com.star.cosmo.business.data.UserLevel
import com.star.cosmo.business.ui.BusinessViewModel
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.flow.catch

class FetchUserLevelTask(
    private val viewModel: BusinessViewModel,
    private val callback: LiveRequestCallback<UserLevel>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.repository
            .request(FetchUserLevelRequest(viewModel.repository))
            .catch { FetchUserLevelErrorHandler(callback).handle(it) }
            .collect(FetchUserLevelCollector(callback))
    }

    class FetchUserLevelErrorHandler(
        private val callback: LiveRequestCallback<UserLevel>
    ) {
        suspend fun handle(error: Throwable) {
            callback.postValue(error)
        }
    }

    class FetchUserLevelCollector(
        private val callback: LiveRequestCallback<UserLevel>
    ) : kotlinx.coroutines.flow.FlowCollector<BaseResponse<*>> {
        override suspend fun emit(value: BaseResponse<*>) {
            callback.postValue(value)
        }
    }
}
