/*
 * Calling this suspend function object sends body, encoded by repo, to getRoomInfo, and yields
 * null when repo.api is null.
 */
package app.room.dialog

import org.json.JSONObject

class GetRoomInfoCoroutine(
    private val repo: RoomCommonRepository,
    private val body: JSONObject
) : suspend () -> com.star.cosmo.common.bean.BaseResponse<com.star.cosmo.room.bean.RoomInfoBean>? {

    override suspend fun invoke() =
        repo.api?.getRoomInfo(repo.toRequestBody(body))

}
