/*
 * Wraps the order-list API call as a suspend lambda. The JSON body is converted with
 * toRequestBody, and a null api yields null.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/**
 * 获取订单列表的请求。
 */
class OrderListRequestCoroutine(
    private val repository: RoomCommonRepository,
    private val body: JSONObject
) : suspend () -> BaseResponse<com.star.cosmo.room.bean.OrderListBean>? {

    override suspend fun invoke(): BaseResponse<com.star.cosmo.room.bean.OrderListBean>? =
        repository.api?.getOrderList(RoomCommonRepository.toRequestBody(body))
}
