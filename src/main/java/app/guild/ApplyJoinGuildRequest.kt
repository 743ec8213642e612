/*
 * Posts a guild join application through the holder's API and emits the one response into the
 * supplied flow collector.
 */
package app.guild

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class ApplyJoinGuildRequest(
    private val repository: GuildApiHolder,
    private val params: JSONObject,
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<com.star.cosmo.mine.bean.Empty>>) {
        collector.emit(repository.api.applyJoinGuild(repository.body(params)))
    }
}
