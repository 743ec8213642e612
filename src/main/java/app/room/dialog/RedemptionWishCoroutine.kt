/*
 * Sends the given JSON as a request body to the redeem-activity call and returns its response.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

class RedemptionWishCoroutine(roomCommonRepository: RoomCommonRepository, json: JSONObject) :
  suspend () -> BaseResponse<*>? {


  private val repository: RoomCommonRepository = roomCommonRepository
  private val params: JSONObject = json

  /**
   * Returns null without sending anything when the repository has no api.
   */
  override suspend fun invoke(): BaseResponse<*>? {
    return this.repository.api?.let { api -> api.redeemActivity(RoomCommonRepository.toRequestBody(this.params)) }
  }
}
