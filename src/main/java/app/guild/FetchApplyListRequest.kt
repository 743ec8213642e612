package app.guild

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Requests the list of join applications and emits the single raw response.
 */
internal class FetchApplyListRequest(
    private val repository: GuildRepository,
    private val params: JSONObject,
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<*>>) {
        collector.emit(repository.api.listUserApplyJoin(repository.body(params)))
    }
}
