/*
 * Posts a JSON body through api.getEnterBanner, giving null when api is null.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

suspend fun RoomCommonRepository.getEnterBanner(body: JSONObject): BaseResponse<com.star.cosmo.room.bean.RoomBanner>? {
    return api?.getEnterBanner(toRequestBody(body))
}
