/*
 * Builds a JSON body holding the new avatar URL, sends it through the holder's update call, and
 * emits the single response to the given collector.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun avatarUpdateCoroutine(
    avatarUrl: String,
    repository: MineApiHolder,
    collector: FlowCollector<BaseResponse<com.star.cosmo.mine.bean.Avatar>>,
) {
    val rq = JSONObject().apply {
        put("avatar", avatarUrl)
    }
    collector.emit(
        repository.api.updateAvatar(
            repository.body(rq)
        )
    )
}
