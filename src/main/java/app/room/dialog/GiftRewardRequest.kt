/*
 * Sends the JSON body as a gift reward request through the repository's API, returning null when
 * no API is set.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

class GiftRewardRequest(
    private val repository: RoomCommonRepository,
    private val body: JSONObject,
) {

    suspend operator fun invoke(): BaseResponse<*>? {
        val api = repository.api ?: return null
        return api.giftReward(RoomCommonRepository.toRequestBody(body))
    }
}
