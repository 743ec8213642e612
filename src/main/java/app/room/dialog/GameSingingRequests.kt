package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.BonusBean
import com.star.cosmo.room.bean.GamePointConfig
import com.star.cosmo.common.ktx.executeRequest
import org.json.JSONObject

/** The room's bonus state (v1/activity/kabu/bonus/state) for params; null without a request when there is no api. */
internal class BonusStateRequest(private val repository: RoomCommonRepository, private val params: JSONObject) :
    suspend () -> BaseResponse<BonusBean>? {
    override suspend fun invoke(): BaseResponse<BonusBean>? =
        repository.api?.getBonusState(RoomCommonRepository.toRequestBody(params))
}

/** The activity's redemption list (v1/activity/getRedemptionList) for params; null without a request when there is no api. */
internal class RedemptionRequest(private val repository: RoomCommonRepository, private val params: JSONObject) :
    suspend () -> BaseResponse<GamePointConfig>? {
    override suspend fun invoke(): BaseResponse<GamePointConfig>? =
        repository.api?.getRedemptionList(RoomCommonRepository.toRequestBody(params))
}

/** The room's bonus configuration for params; null without a request when there is no api. */
internal suspend fun RoomCommonRepository.getBonusConfig(params: JSONObject): BaseResponse<com.star.cosmo.room.bean.BonusConfig>? =
    executeRequest { api?.getBonusConfig(RoomCommonRepository.toRequestBody(params)) }
