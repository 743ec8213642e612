/*
 * Puts the service type into a JSON object, passes it through repository.body, calls
 * getRoomSetting, and emits the one response to the collector.
 */
package room.create

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

// Loads the room settings for a service type and emits the response.
class RoomSettingCoroutine(private val serviceType:Int,private val repository: RoomRepository) :
    suspend (FlowCollector<BaseResponse<com.star.cosmo.room.bean.RoomSettingBean>>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<BaseResponse<com.star.cosmo.room.bean.RoomSettingBean>>) {
        val params = JSONObject().apply {
            // The key here is "service_type", while the background request uses
            // "room_service_type".
            put("service_type",serviceType)
        }
        val realParams = repository.body(params)
        return collector.emit(repository.api.getRoomSetting(realParams))
    }
}
