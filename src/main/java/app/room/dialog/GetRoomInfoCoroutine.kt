package app.room.dialog

import org.json.JSONObject

class GetRoomInfoCoroutine(
    private val repo: RoomCommonRepository,
    private val body: JSONObject
) {

    /**
     * Returns null when the repository has no api, so callers must handle a null response.
     */
    suspend operator fun invoke() =
        repo.api?.getRoomInfo(repo.toRequestBody(body))

}
