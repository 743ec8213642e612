/*
 * Loads one page of items and publishes it on the view model. invoke asks the repository for the
 * page and then takes one of two paths. Failures of the request flow go to the error handler,
 * which posts a fixed message and prints the stack trace. Each response goes to the collector,
 * which writes either prettyNumbers or message.
 */
package app.business.continuation

import com.star.cosmo.business.data.PrettyNumberData
import com.star.cosmo.business.ui.BusinessViewModel
import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.catch

class FetchBeautifulNumberTask(
    private val viewModel: BusinessViewModel,
    private val page: Int,
    private val size: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.repository
            .request(FetchBeautifulNumberRequest(size, page, viewModel.repository))
            .catch { FetchBeautifulNumberErrorHandler(viewModel).handle(it) }
            .collect(FetchBeautifulNumberCollector(viewModel))
    }

    class FetchBeautifulNumberErrorHandler(private val viewModel: BusinessViewModel) {
        suspend fun handle(error: Throwable) {
            viewModel.message.postValue("网络异常")
            error.printStackTrace()
        }
    }

    class FetchBeautifulNumberCollector(private val viewModel: BusinessViewModel) :
        kotlinx.coroutines.flow.FlowCollector<BaseResponse<*>> {
        override suspend fun emit(value: BaseResponse<*>) {
            // Only code 200 counts as success. For example, a response with code 500 posts its msg
            // and leaves prettyNumbers unchanged.
            if (value.code == 200) {
                viewModel.prettyNumbers.postValue(ArrayList<PrettyNumberData>().apply {
                    @Suppress("UNCHECKED_CAST")
                    addAll((value.data as MutableList<PrettyNumberData>?) ?: mutableListOf<PrettyNumberData>())
                })
            } else viewModel.message.postValue(value.msg)
        }
    }
}
