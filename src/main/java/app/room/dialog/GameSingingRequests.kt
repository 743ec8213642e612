package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.GamePointConfig
import org.json.JSONObject

/** The room's bonus state (v1/activity/kabu/bonus/state) for params: the first commit's RoomBonusStateCoroutine. */
internal typealias BonusStateRequest = RoomBonusStateCoroutine

/** The activity's redemption list (v1/activity/getRedemptionList) for params, through RedemptionListRequest. */
internal class RedemptionRequest(private val repository: RoomCommonRepository, private val params: JSONObject) :
    suspend () -> BaseResponse<GamePointConfig>? {
    override suspend fun invoke(): BaseResponse<GamePointConfig>? = RedemptionListRequest(repository, params).run()
}

/** The room's bonus configuration for params (the repository's bonusConfig). */
internal suspend fun RoomCommonRepository.getBonusConfig(params: JSONObject): BaseResponse<com.star.cosmo.room.bean.BonusConfig>? =
    bonusConfig(params)
