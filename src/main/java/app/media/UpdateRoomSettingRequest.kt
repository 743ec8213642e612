package app.media

import com.star.cosmo.common.bean.BaseResponse
import ho.f0_2
import ho.x_2
import org.json.JSONObject

/**
 * Sends the given JSON as the body of an updateRoomSetting call.
 */
class UpdateRoomSettingRequest(
    private val repository: ServiceHolder,
    private val params: JSONObject): suspend () -> BaseResponse? {
    override suspend fun invoke(): BaseResponse? {
        // A service cleared by onDestroy yields null instead of a request.
        val service = repository.service ?: return null
        val json = params.toString()
        // The body is UTF-8 JSON, matching the charset given in the media type.
        val mediaType = x_2.a_2.b("application/json; charset=utf-8")
        return service.updateRoomSetting(f0_2.a_2.a(json, mediaType))
    }
}
