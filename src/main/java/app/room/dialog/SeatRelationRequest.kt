package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/**
 * Converts a JSON body with toRequestBody and posts it through api.setSeatRelation; the result is
 * null when api is null.
 */
internal suspend fun RoomCommonRepository.setSeatRelation(body: JSONObject): BaseResponse<com.star.cosmo.common.bean.Empty>? {
    return api?.setSeatRelation(toRequestBody(body))
}
