/*
 * Flow body emitting one forced-exit fee response fetched via the holder's api from the
 * construction-time JSON.
 */
package app.guild

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/** 对应 GuildRepository.forceExitGuildFee 的流体。 */
class ForceExitGuildFeeContinuation(
    private val repository: GuildApiHolder,
    private val requestBody: JSONObject,
) : suspend (@JvmSuppressWildcards FlowCollector<BaseResponse<com.star.cosmo.mine.bean.ForceExitGuildFeeData>>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<BaseResponse<com.star.cosmo.mine.bean.ForceExitGuildFeeData>>) {
        // Each collection repeats the request and emits once, and a failed call throws instead of
        // emitting.
        flowCollector.emit(repository.api.getForceExitGuildFee(repository.body(requestBody)))
    }
}
