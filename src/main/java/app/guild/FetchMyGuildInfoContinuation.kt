/*
 * Flow body that emits one my-guild-info response fetched through the holder's api using the JSON
 * given at construction.
 */
package app.guild

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/** 对应 GuildRepository.fetchMyGuildInfo 的流体。 */
class FetchMyGuildInfoContinuation(
    private val repository: GuildApiHolder,
    private val requestBody: JSONObject,
) : suspend (@JvmSuppressWildcards FlowCollector<BaseResponse<com.star.cosmo.mine.bean.MyGuildItem>>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<BaseResponse<com.star.cosmo.mine.bean.MyGuildItem>>) {
        // The body JSON goes through repository.body first, and call errors propagate to the
        // collector.
        flowCollector.emit(repository.api.getMyGuildInfo(repository.body(requestBody)))
    }
}
