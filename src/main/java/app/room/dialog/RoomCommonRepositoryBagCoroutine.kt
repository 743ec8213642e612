package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse

// Requests the bag through the room API, or gives null when there is no API.
class RoomCommonRepositoryBagCoroutine(
    private val repository: RoomCommonRepository
) : suspend () -> BaseResponse? {
    /**
     * Returns null when the repository has no api, rather than throwing.
     */
    override suspend fun invoke(): BaseResponse? = repository.api?.bag()
}
