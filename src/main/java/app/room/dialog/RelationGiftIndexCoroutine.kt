/*
 * Requests the gift list by sending the given JSON to the gift index call, typed as a gift list
 * response.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

class RelationGiftIndexCoroutine(roomCommonRepository: RoomCommonRepository, json: JSONObject) :
  suspend () -> BaseResponse<com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean>? {
  private val repository: RoomCommonRepository = roomCommonRepository
  private val params: JSONObject = json

  override suspend fun invoke(): BaseResponse<com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean>? {
    // A null api makes the result null, so callers must handle a missing response too.
    return this.repository.api?.let { api -> api.giftIndex(RoomCommonRepository.toRequestBody(this.params)) }
  }
}
