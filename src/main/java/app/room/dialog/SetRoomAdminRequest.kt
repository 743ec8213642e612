package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/**
 * Wraps a JSON body with toRequestBody for api.setRoomAdmin, which answers with room info; the
 * result is null when api is null.
 */
internal suspend fun RoomCommonRepository.setRoomAdmin(body: JSONObject): BaseResponse<com.star.cosmo.room.bean.RoomInfoBean>? {
    return api?.setRoomAdmin(toRequestBody(body))
}
