/*
 * Requests the list of join applications matching the given JSON and emits the single response,
 * whose data wraps apply items, to the collector.
 */
package app.guild

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class FetchApplyListRequest(
    private val repository: GuildApiHolder,
    private val params: JSONObject,
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<com.star.cosmo.mine.bean.GuildDataEntity<com.star.cosmo.mine.bean.ApplyGuildItem>>>) {
        collector.emit(repository.api.listUserApplyJoin(repository.body(params)))
    }
}
