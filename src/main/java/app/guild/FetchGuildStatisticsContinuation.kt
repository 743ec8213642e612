/*
 * Flow body that emits one guild-statistics response fetched through the holder's api using the
 * JSON given at construction.
 */
package app.guild

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/** 对应 GuildRepository.fetchGuildStatistics 的流体。 */
class FetchGuildStatisticsContinuation(
    private val repository: GuildApiHolder,
    private val requestBody: JSONObject,
) : suspend (@JvmSuppressWildcards FlowCollector<BaseResponse<com.star.cosmo.mine.bean.GuildStatistics>>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<BaseResponse<com.star.cosmo.mine.bean.GuildStatistics>>) {
        // Emits once per collection; a thrown call error reaches the collector unchanged.
        flowCollector.emit(repository.api.getGuildStat(repository.body(requestBody)))
    }
}
