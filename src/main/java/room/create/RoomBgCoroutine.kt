/*
 * Requests room background images for the given service type, with room_category_id fixed at 1,
 * and emits the response into the calling flow.
 */
package room.create

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<*>>.getRoomBgCoroutine(
    type:Int, mRepository:RoomRepository
){
    val json = JSONObject()
    json.put("room_service_type", type)
    json.put("room_category_id", 1)
    emit(mRepository.api.getRoomBg(mRepository.body(json)))
}
