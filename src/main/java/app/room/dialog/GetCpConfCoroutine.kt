/*
 * Fetches the CP relation config for a JSON params object, and returns null without any request
 * when the repository has no api.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/**
 * CP关系配置拉取
 *
 * 代码模式: repository resolve -> nullable response
 */
suspend fun RoomCommonRepository.getCpConfRequest(params: JSONObject): BaseResponse<com.star.cosmo.room.bean.CpConfBean>? {
    val api = this.api ?: return null
    val body = RoomCommonRepository.toRequestBody(params)
    return api.getCpConf(body)
}
