/*
 * Fetches banners and room categories for one service type as two request flows, and sends each
 * pair of their latest responses on to the caller's collector.
 */
package app.home

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.home.bean.BannersBean
import com.star.cosmo.room.bean.RoomCategoryBeanItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombinedDataFetch(
    private val serviceType: Int,
    private val api: PartyApiPresenter
) {

    suspend fun invoke(
        collector: FlowCollector<Pair<BaseResponse<BannersBean>, BaseResponse<List<RoomCategoryBeanItem>>>>) {
        val fetchBannerFlow = api.request(RoomBannerFetch(serviceType, api)::invoke)
        val fetchRoomCategoryFlow = api.request(RoomCategoryFetch(serviceType, api)::invoke)
        // Pairs the latest banner response with the latest room category response
        combine(
            fetchBannerFlow,
            fetchRoomCategoryFlow
        ) { bannerResponse, roomCategoryResponse ->
            Pair(bannerResponse, roomCategoryResponse)
        }.collect {
            // combine waits until both flows have emitted once; after that, each new value from
            // either flow produces a new pair with the other flow's latest value.
            collector.emit(it)
        }
    }
}
