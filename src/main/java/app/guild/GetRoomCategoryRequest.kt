/*
 * Builds a request body from the given JSON parameters, calls validRoomCategory once, and emits
 * that single response into the collecting flow.
 */
package app.guild

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<com.star.cosmo.mine.bean.RoomTypeWrapper>>.getRoomCategoryRequest(
    repository: GuildApiHolder,
    param: JSONObject,
) {
    emit(repository.api.validRoomCategory(repository.body(param)))
}
