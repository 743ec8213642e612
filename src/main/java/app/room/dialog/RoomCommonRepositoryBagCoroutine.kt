package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse

// Requests the bag through the room API, or gives null when there is no API.
class RoomCommonRepositoryBagCoroutine(
    private val repository: RoomCommonRepository
) : suspend () -> BaseResponse<com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean>? {
    /**
     * Returns null when the repository has no api, rather than throwing.
     */
    override suspend fun invoke(): BaseResponse<com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean>? = repository.api?.bag()
}
