/*
 * Turns the JSON map into a request body, calls getBonusConfig through executeRequest and returns
 * its wrapped BonusConfig response.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.BonusConfig
import org.json.JSONObject

internal suspend fun RoomCommonRepository.bonusConfig(map: JSONObject): BaseResponse<BonusConfig>?{
    return executeRequest { api?.getBonusConfig(toRequestBody(map)) }
}
