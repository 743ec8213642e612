/*
 * Calls the diamond compensation endpoint with an empty JSON body and emits its Empty-typed
 * response once; the request carries no parameters, so every instance sends identical data.
 */
package app.ui2

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class CompensateDiamondsFetch(
    private val repository: CommonRepository
) : suspend (FlowCollector<BaseResponse<com.star.cosmo.common.bean.Empty>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<com.star.cosmo.common.bean.Empty>>) {
        val json = JSONObject()
        val resp = repository.api().compensateDiamonds(
            repository.body(json)
        )
        collector.emit(resp)
    }

}
