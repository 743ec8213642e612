/*
 * Puts the new nickname under the "nickname" key, converts it with the holder's body helper, and
 * emits the single update response to the caller's collector.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun nickNameUpdateCoroutine(
    nickName: String,
    repository: MineApiHolder,
    collector: FlowCollector<BaseResponse<com.star.cosmo.mine.bean.Nickname>>,
) {
    val rq = JSONObject().apply {
        put("nickname", nickName)
    }
    collector.emit(
        repository.api.updateNickName(
            repository.body(rq)
        )
    )
}
