package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/**
 * 获取订单列表的请求。
 */
class OrderListRequestCoroutine(
    private val repository: RoomCommonRepository,
    private val body: JSONObject
) : suspend () -> BaseResponse? {

    /**
     * Returns null without a request when the repository has no api.
     */
    override suspend fun invoke(): BaseResponse? =
        repository.api?.getOrderList(RoomCommonRepository.toRequestBody(body))
}
