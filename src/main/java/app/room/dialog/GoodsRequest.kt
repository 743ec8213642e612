package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/**
 * Sends a JSON body to api.getDecorationIndex, returning null if api is null.
 */
suspend fun RoomCommonRepository.getGoods(body: JSONObject): BaseResponse<com.star.cosmo.room.bean.DecorationBean>? {
    return api?.getDecorationIndex(toRequestBody(body))
}
