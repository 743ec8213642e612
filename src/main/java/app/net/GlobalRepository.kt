package app.net

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Holds the app-wide [ApiService] for the fetchers of this package; [apiService] stays null until
 * it is set, and the fetchers then send nothing.
 */
class GlobalRepository(var apiService: ApiService? = null) {

    companion object {
        /** The JSON as a UTF-8 JSON request body. */
        @JvmStatic
        fun toRequestBody(json: JSONObject): RequestBody =
            json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    }
}
