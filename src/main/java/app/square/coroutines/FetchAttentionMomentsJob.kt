/*
 * Invoking the job waits 300 ms, then fetches attention moments for the given list parameter. It
 * publishes the data to moments, or an error message to momentsError.
 */
package app.square.coroutines

import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.ui.SquareRecommondViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import com.star.cosmo.common.LoadingState

/**
 * 获取关注的动态
 */
class FetchAttentionMomentsJob(private val viewModel: SquareRecommondViewModel, private val param: MomentListParam) {

    suspend operator fun invoke() {
        delay(300)
        viewModel.repository.request { fetchAttentionMoments(this, viewModel.repository, param) }
            .catch { e ->
                e.printStackTrace()
                viewModel.momentsError.postValue("网络异常")
                // Thrown errors also hide the loading state, so a failed request does not leave it
                // shown.
                viewModel.loadingState.postValue(LoadingState.HIDE)
            }.collect {
                if (it.code != 200) {
                    viewModel.momentsError.postValue(it.msg)
                } else {
                    viewModel.moments.postValue(it.data)
                }
                // The loading state is hidden after either branch, so a non-200 reply ends loading
                // just as success does.
                viewModel.loadingState.postValue(LoadingState.HIDE)
            }
    }

}
