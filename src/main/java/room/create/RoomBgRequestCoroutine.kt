/*
 * Puts the service type and category id into a JSON object, passes it through repository.body,
 * calls getRoomBg, and emits that single response to the collector. As a suspend function type
 * over a FlowCollector, it is passed to repository.request as the producer.
 */
package room.create

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.RoomBgBean
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

// Loads the room backgrounds for a service type and category and emits the response.
class RoomBgRequestCoroutine(
    private val serviceType: Int,
    private val categoryId: Int,
    private val repository: RoomRepository
) : suspend (FlowCollector<BaseResponse<RoomBgBean>>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<BaseResponse<RoomBgBean>>) {
        val params = JSONObject().apply {
            put("room_service_type",serviceType)
            put("room_category_id",categoryId)
        }
        // The API receives the body that repository.body builds, not the raw params.
        val realParams = repository.body(params)
        return collector.emit(repository.api.getRoomBg(realParams))
    }
}
