/*
 * Converts the params to a request body and returns the repository API's setMike response.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

suspend fun setMikeCoroutine(repository: RoomCommonRepository, params: JSONObject): BaseResponse<*>? {
    return repository?.api?.setMike(repository!!.toRequestBody(params))
}
