/*
 * Loads one page of the current user's own items and publishes it on the view model. invoke
 * requests the page from the repository, passing size before page. Request-flow failures go to the
 * error handler, which posts a fixed message and prints the stack trace. Each response goes to the
 * collector, which fills myPrettyNumbers on success or posts the server's msg otherwise.
 */
package app.business.continuation

import com.star.cosmo.business.data.MyPrettyNumberData
import com.star.cosmo.business.ui.BusinessViewModel
import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.catch

class FetchMyBeautifulNumberTask(
    private val viewModel: BusinessViewModel,
    private val page: Int,
    private val size: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.repository
            .request(FetchMyBeautifulNumberRequest(size, page, viewModel.repository))
            .catch { FetchMyBeautifulNumberErrorHandler(viewModel).handle(it) }
            .collect(FetchMyBeautifulNumberCollector(viewModel))
    }

    class FetchMyBeautifulNumberErrorHandler(private val viewModel: BusinessViewModel) {
        suspend fun handle(error: Throwable) {
            viewModel.message.postValue("网络异常")
            error.printStackTrace()
        }
    }

    class FetchMyBeautifulNumberCollector(private val viewModel: BusinessViewModel) :
        kotlinx.coroutines.flow.FlowCollector<BaseResponse<*>> {
        override suspend fun emit(value: BaseResponse<*>) {
            // A code other than 200 posts the server msg instead. For example, code 401 leaves
            // myPrettyNumbers as it was.
            if (value.code == 200) {
                // A new ArrayList is built for each post, so observers receive a separate list
                // object. Null data yields an empty list.
                viewModel.myPrettyNumbers.postValue(ArrayList<MyPrettyNumberData>().apply {
                    @Suppress("UNCHECKED_CAST")
                    addAll((value.data as MutableList<MyPrettyNumberData>?) ?: mutableListOf<MyPrettyNumberData>())
                })
            } else viewModel.message.postValue(value.msg)
        }
    }
}
