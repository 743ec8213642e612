/*
 * Asks the version endpoint for version information and emits the response once.
 */
package app.ui2

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.Version
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class FetchVersionFetch(
    private val repository: CommonRepository
) : suspend (FlowCollector<BaseResponse<Version>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<Version>>) {
        val json = JSONObject()
        // Both values are hard-coded numbers, so every call sends the same body whoever the caller
        // is.
        json.put("platform", 2)
        json.put("channel_code", 1000)
        val resp = repository.api().getVersion(
            repository.body(json)
        )
        collector.emit(resp)
    }

}
