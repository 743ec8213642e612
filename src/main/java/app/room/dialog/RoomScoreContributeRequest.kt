/*
 * Fetches the seat score contribute list after converting the JSON into a request body, and yields
 * null when api is null.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

internal suspend fun RoomCommonRepository.requestSeatUserScoreContributeList(json: JSONObject): BaseResponse<com.star.cosmo.room.bean.ContributeList>? =
    api?.getSeatScoreContributeList(RoomCommonRepository.toRequestBody(json))
