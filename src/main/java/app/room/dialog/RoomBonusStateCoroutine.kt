/*
 * Sends the JSON parameters to the bonus-state call and returns the typed bonus response, or null
 * when the repository has no api.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

class RoomBonusStateCoroutine(private val repository: RoomCommonRepository, private val params: JSONObject) :
  suspend () -> BaseResponse<com.star.cosmo.room.bean.BonusBean>? {
  override suspend fun invoke(): BaseResponse<com.star.cosmo.room.bean.BonusBean>? {
    return repository.api?.let { api -> api.getBonusState(RoomCommonRepository.toRequestBody(params)) }
  }
}
