/*
 * Requests relation statistics, sending an empty JSONObject through body, and emits the single
 * response to the collector.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun MineApiHolder.fetchRelationStatistics(collector: FlowCollector<BaseResponse<*>>) {
    collector.emit(api.getRelationStatistics(body(JSONObject())))
}
