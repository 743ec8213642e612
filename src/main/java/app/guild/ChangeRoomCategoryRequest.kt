/*
 * Submits a room category change request through the guild API and emits its one response to the
 * collector.
 */
package app.guild

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class ChangeRoomCategoryRequest(
    private val repository: GuildApiHolder,
    private val params: JSONObject,
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<*>>) {
        collector.emit(repository.api.roomCategoryApply(repository.body(params)))
    }
}
