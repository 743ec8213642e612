/*
 * Sends a purchase request built from numberId and price through the view model's repository, and
 * passes the outcome to a LiveRequestCallback. invoke sends exceptions from the request flow to
 * BuyPrettyNumberErrorHandler and each emitted response to BuyPrettyNumberCallback. Both nested
 * classes post what they receive, unchanged, to the same callback, so that callback gets either a
 * Throwable or a BaseResponse.
 */
package app.business.continuation

import com.star.cosmo.business.ui.BusinessViewModel
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.flow.catch

class BuyPrettyNumberTask(
    private val viewModel: BusinessViewModel,
    private val numberId: Int,
    private val price: Int,
    private val callback: LiveRequestCallback<Empty>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.repository
            .request(BuyPrettyNumberRequest(numberId, price, viewModel.repository))
            .catch { BuyPrettyNumberErrorHandler(callback).handle(it) }
            .collect(BuyPrettyNumberCallback(callback))
    }

    class BuyPrettyNumberErrorHandler(
        private val callback: LiveRequestCallback<Empty>
    ) {
        suspend fun handle(error: Throwable) {
            callback.postValue(error)
        }
    }

    class BuyPrettyNumberCallback(
        private val callback: LiveRequestCallback<Empty>
    ) : kotlinx.coroutines.flow.FlowCollector<BaseResponse<*>> {
        override suspend fun emit(value: BaseResponse<*>) {
            callback.postValue(value)
        }
    }
}
