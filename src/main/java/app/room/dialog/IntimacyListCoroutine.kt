/*
 * Sends the params as a request body to the intimacy-list call. Returns null when the repository's
 * api is null, otherwise the typed relationships response.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

suspend fun fetchIntimacyList(repository: RoomCommonRepository, params: JSONObject): BaseResponse<com.star.cosmo.room.bean.Relationships>? =
    repository.api?.getUserIntimacyList(RoomCommonRepository.toRequestBody(params))
