/*
 * Sends a room-setting update as a request body; returns null when the repository has no api.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse

import org.json.JSONObject

internal suspend fun RoomCommonRepository.updateRoomSetting(requestBody: JSONObject): BaseResponse<*>? {
    return api?.updateRoomSetting(
        RoomCommonRepository.toRequestBody(
            requestBody
        )
    )
}
