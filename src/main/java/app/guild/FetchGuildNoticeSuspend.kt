/*
 * Sends the guild notice JSON through repository.body, calls listGuildNotice with the result, and
 * emits that single response to the given collector.
 */
package app.guild

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class FetchGuildNoticeSuspend(private val repository: GuildApiHolder, private val body: JSONObject) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<com.star.cosmo.mine.bean.GuildDataEntity<com.star.cosmo.mine.bean.GuildFeedback>>>) {
        val response = repository.api.listGuildNotice(repository.body(body))
        collector.emit(response)
    }
}
