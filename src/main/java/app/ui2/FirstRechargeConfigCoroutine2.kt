/*
 * Emits one first-recharge configuration response, fetched by calling getFirstRechargeConfigList
 * with repository.body built from an empty JSON object.
 */
package app.ui2

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<com.star.cosmo.common.bean.FirstCharge>>.firstRechargeConfigCoroutine2(
    repository: CommonRepository,
) {
    val params = JSONObject()
    emit(
        repository.apiService().getFirstRechargeConfigList(
            repository.body(
                params
            )
        )
    )

}
