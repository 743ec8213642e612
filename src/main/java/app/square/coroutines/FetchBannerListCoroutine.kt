/*
 * Fetches the banner list through the repository's API and emits the whole response to the given
 * collector without inspecting its code.
 */
package app.square.coroutines

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.ui.SquareRepository
import kotlinx.coroutines.flow.FlowCollector

suspend fun fetchBannerListCoroutine(
    flowCollector: FlowCollector<BaseResponse<List<com.star.cosmo.square.data.BannerListItem>>>,
    repository: SquareRepository
) {
    //1.获取轮播图列表
    val data = repository.api().fetchBannerList()
    //2.将结果发回
    flowCollector.emit(data)
}
