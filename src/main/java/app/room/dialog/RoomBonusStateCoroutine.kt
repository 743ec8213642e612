package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/**
 * Posts params as a request body. It returns null without calling the server when the repository
 * has no api.
 */
class RoomBonusStateCoroutine(private val repository: RoomCommonRepository, private val params: JSONObject) :
  suspend () -> BaseResponse<*>? {
  override suspend fun invoke(): BaseResponse<*>? {
    return repository.api?.let { api -> api.getBonusState(RoomCommonRepository.toRequestBody(params)) }
  }
}
