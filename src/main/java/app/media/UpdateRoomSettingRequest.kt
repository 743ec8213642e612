/*
 * Sends the given JSON parameters as a UTF-8 JSON body to the service's updateRoomSetting call. It
 * returns null without sending anything when the holder's service has been cleared.
 */
package app.media

import com.star.cosmo.common.bean.BaseResponse
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import org.json.JSONObject

class UpdateRoomSettingRequest(
    private val repository: ServiceHolder,
    private val params: JSONObject): suspend () -> BaseResponse<String>? {
    override suspend fun invoke(): BaseResponse<String>? {
        val service = repository.service ?: return null
        val json = params.toString()
        val mediaType = "application/json; charset=utf-8".toMediaType()
        return service.updateRoomSetting(json.toRequestBody(mediaType))
    }
}
