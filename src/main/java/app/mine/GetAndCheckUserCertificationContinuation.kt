/*
 * Fetches user certification from the api with an empty JSONObject and emits the
 * UserCertification-typed response to the collector.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun MineApiHolder.getAndCheckUserCertification(collector: FlowCollector<BaseResponse<com.star.cosmo.mine.bean.UserCertification>>) {
    collector.emit(api.getAndCheckUserCertification(body(JSONObject())))
}
