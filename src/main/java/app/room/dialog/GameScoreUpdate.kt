package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.GamePoint
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import toast.ToastUtils

/** The user's points in the activity (v1/activity/getScore); null without a request when there is no api. */
internal suspend fun RoomCommonRepository.score(activityId: Int): BaseResponse<GamePoint>? {
    val json = JSONObject()
    json.put("activity_id", activityId)
    return executeRequest { api?.getScore(RoomCommonRepository.toRequestBody(json)) }
}

/**
 * Shows the points on the dialog's level text (getScore$2): code 46001 (no points yet) shows 0,
 * any other failure the server message.
 */
internal class GameScoreUpdate(
    private val response: BaseResponse<GamePoint>?,
    private val dialog: GameSingingDialog
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (response?.code) {
            200 -> dialog.binding.tvLevel.text = response.data?.point.toString()
            46001 -> dialog.binding.tvLevel.text = "0"
            else -> ToastUtils.show(response?.msg)
        }
    }
}
