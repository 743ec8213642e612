/*
 * Flow body that emits one forced-quit response fetched via the holder's api from the
 * construction-time JSON, and ForceQuitGuildContinuation collects it.
 */
package app.guild

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/** 对应 GuildRepository.forceQuitGuild 的流体。 */
class ForceQuitGuildRequestContinuation(
    private val repository: GuildApiHolder,
    private val requestBody: JSONObject,
) : suspend (@JvmSuppressWildcards FlowCollector<BaseResponse<com.star.cosmo.mine.bean.Empty>>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<BaseResponse<com.star.cosmo.mine.bean.Empty>>) {
        // Emits once per collection, and call errors propagate to that collector's catch.
        flowCollector.emit(repository.api.forceQuitGuild(repository.body(requestBody)))
    }
}
