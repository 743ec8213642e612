/*
 * Buys goods through the repository's api with params as the request body; yields null, sending
 * nothing, when there is no api.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

class BuyGoodsRequestCoroutine(private val repository: RoomCommonRepository, private val params: JSONObject) : suspend () -> BaseResponse<*>? {
  override suspend fun invoke(): BaseResponse<*>? {
    return repository.api?.let { api -> api.buyGoods(RoomCommonRepository.toRequestBody(params)) }
  }
}
