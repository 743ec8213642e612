/*
 * Loads the banner list into the recommendation view model. The repository's request flow runs
 * fetchBannerListCoroutine, handing it the flow's own collector. FetchBannersCollector then routes
 * each response onto view-model fields: code 200 stores the banner data, and any other code stores
 * the server message in bannerError.
 */
package app.square.coroutines

import android.util.Log
import com.star.cosmo.common.LoadingState
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.MainKt.toJson
import com.star.cosmo.square.ui.SquareRecommondViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Banner loading ends either in the collector (any response) or in catch; both hide
 * loadingState.
 */
suspend fun fetchBanners(viewModel: SquareRecommondViewModel) {
    viewModel.repository
        .request { fetchBannerListCoroutine(this, viewModel.repository) }
        .catch {
            Log.e("Square", "failure:${toJson(it)}")
            it.printStackTrace()
            // Thrown failures from the request flow end here, so the fixed network-error text
            // takes the place of a server message.
            viewModel.bannerError.value = "网络异常"
            viewModel.loadingState.value = LoadingState.HIDE
        }
        .collect(FetchBannersCollector(viewModel))
}

private class FetchBannersCollector(private val viewModel: SquareRecommondViewModel) : FlowCollector<BaseResponse<List<com.star.cosmo.square.data.BannerListItem>>> {
    override suspend fun emit(value: BaseResponse<List<com.star.cosmo.square.data.BannerListItem>>) {
        if (value.code != 200) {
            viewModel.bannerError.value = value.msg
        } else {
            viewModel.banners.value = value.data!!
        }
        viewModel.loadingState.value = LoadingState.HIDE
    }
}
