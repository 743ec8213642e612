/*
 * Calling this suspend function object sends body, encoded by repo, to getRoomBg, and yields null
 * when repo.api is null.
 */
package app.room.dialog

import org.json.JSONObject

class GetRoomBgCoroutine(
    private val repo: RoomCommonRepository,
    private val body: JSONObject,
) : suspend () -> com.star.cosmo.common.bean.BaseResponse<com.star.cosmo.room.bean.RoomBgBean>? {

    override suspend fun invoke() =
        repo.api?.getRoomBg(repo.toRequestBody(body))

}
