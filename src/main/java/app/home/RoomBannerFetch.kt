/*
 * Fetches room banners for one service type through getRoomBanner, with service_type as the only
 * field, and emits the response once; CombinedDataFetch pairs this output with room categories.
 */
package app.home

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.home.bean.BannersBean
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class RoomBannerFetch(
    private val serviceType: Int,
    private val api: PartyApiPresenter
) {

    suspend fun invoke(collector: FlowCollector<BaseResponse<BannersBean>>) {
        val params = JSONObject().apply {
            put("service_type", serviceType)
        }
        val response = api.api.getRoomBanner(api.body(params))
        collector.emit(response)
    }
}
