/*
 * Posts the JSON body to the API's giftIndex call, and yields null when api is null.
 */
package app.room.dialog

import org.json.JSONObject

class GiftIndexFetcher(
    private val repository: RoomCommonRepository,
    private val body: JSONObject
) {
    suspend fun fetch() = repository.api?.giftIndex(RoomCommonRepository.toRequestBody(body))
}
