/*
 * Posts the given JSON parameters to the redemption list endpoint, and returns null without any
 * request when the repository has no API.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.Redemption
import org.json.JSONObject

class RedemptionListRequest(
    private val repository: RoomCommonRepository,
    private val params: JSONObject,
) {

    suspend fun run(): BaseResponse<com.star.cosmo.room.bean.GamePointConfig>? {
        return repository.api?.getRedemptionList(repository.toRequestBody(params))
    }
}
