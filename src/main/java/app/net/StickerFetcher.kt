/*
 * Posts params as a request body to the sticker API, and returns null without calling it when the
 * repository's apiService is null.
 */
package app.net

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

class StickerFetcher(
    private val repository: GlobalRepository,
    private val params: JSONObject
) {
    suspend fun fetch(): BaseResponse<*>? {
        val api = repository.apiService ?: return null
        val body = GlobalRepository.toRequestBody(params)
        return api.getStickers(body)
    }
}
