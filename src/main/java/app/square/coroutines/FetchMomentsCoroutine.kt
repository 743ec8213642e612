/*
 * Loads the page of moments described by MomentListParam into the recommendation view model after
 * a 300 ms pause. The repository's request flow runs fetchMomentList, and FetchMomentsCollector
 * routes each response: code 200 stores the MomentsData in moments, and any other code stores the
 * server message in momentsError. Every path, thrown failure included, sets loadingState to HIDE.
 */
package app.square.coroutines

import android.util.Log
import com.star.cosmo.common.LoadingState
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.MainKt.toJson
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.ui.SquareRecommondViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

suspend fun fetchMoments(viewModel: SquareRecommondViewModel, momentListParam: MomentListParam) {
    // The pause comes before the flow is built, so cancelling the caller during it skips the
    // request entirely.
    delay(300)
    viewModel.repository
        .request { fetchMomentList(this, viewModel.repository, momentListParam) }
        .catch {
            Log.e("Square", "failure:${toJson(it)}")
            it.printStackTrace()
            viewModel.momentsError.value = "网络异常"
            viewModel.loadingState.value = LoadingState.HIDE
        }
        .collect(FetchMomentsCollector(viewModel))
}

private class FetchMomentsCollector(private val viewModel: SquareRecommondViewModel) : FlowCollector<BaseResponse<com.star.cosmo.square.data.MomentsData>> {
    override suspend fun emit(value: BaseResponse<com.star.cosmo.square.data.MomentsData>) {
        if (value.code != 200) {
            viewModel.momentsError.value = value.msg
        } else {
            viewModel.moments.value = value.data!!
        }
        viewModel.loadingState.value = LoadingState.HIDE
    }
}
