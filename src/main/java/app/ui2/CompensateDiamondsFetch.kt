package app.ui2

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class CompensateDiamondsFetch(
    private val repository: CommonRepository
) {
    /**
     * Sends an empty body, so the call carries no amount or target of its own.
     */
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<Any>>) {
        val json = JSONObject()
        val resp = repository.api().compensateDiamonds(
            repository.body(json)
        )
        collector.emit(resp)
    }

}
