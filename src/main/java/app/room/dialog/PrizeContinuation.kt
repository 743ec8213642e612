/*
 * Turns the JSON map into a request body, calls getWishCoinPrize through executeRequest and
 * returns its wrapped Prize response.
 */
package app.room.dialog

import com.star.cosmo.room.bean.Prize
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import org.json.JSONObject

internal suspend fun RoomCommonRepository.prize(map: JSONObject): BaseResponse<Prize>? {
    return executeRequest { api?.getWishCoinPrize(toRequestBody(map)) }
}
