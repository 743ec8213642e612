/*
 * Posts a JSON body to the points purchase endpoint through the repository.
 */
package app.room.dialog

import org.json.JSONObject

class PointBuyRequest(private val repository: RoomCommonRepository, private val body: JSONObject) {
    suspend operator fun invoke() = repository.api?.buyPoints(repository.toRequestBody(body))
}
