/*
 * Sends a thumbs-up request for one moment after a 300 ms pause, passing its id and its current
 * alreadyThumbsupFlag. LikePanelCollector writes likeResult on code 200 and the server message to
 * likeError on other codes. A thrown failure writes the network-error text to likeError. Unlike
 * the feed loaders, no path here touches loadingState.
 */
package app.square.coroutines

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.MomentsDetails
import com.star.cosmo.square.data.ThumbsupParam
import com.star.cosmo.square.ui.SquareRecommondViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

suspend fun likePanelAction(viewModel: SquareRecommondViewModel, item: MomentsDetails) {
    delay(300)
    viewModel.repository
        .request { thumbsupRequest(this,
            viewModel.repository,
            ThumbsupParam(item.momentsId, item.alreadyThumbsupFlag)
        ) }
        .catch {
            it.printStackTrace()
            viewModel.likeError.value = "网络异常"
        }
        .collect(LikePanelCollector(viewModel))
}

private class LikePanelCollector(private val viewModel: SquareRecommondViewModel) : FlowCollector<BaseResponse<com.star.cosmo.common.bean.Empty>> {
    override suspend fun emit(value: BaseResponse<com.star.cosmo.common.bean.Empty>) {
        if (value.code != 200) {
            viewModel.likeError.value = value.msg
        } else {
            viewModel.likeResult.value = ""
        }
    }
}
