/*
 * Asks the API for diamond-transfer authorization with an empty JSON body and emits its one
 * response into the given flow collector.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class CheckTransferDiamondsAuthCoroutine(private val repository: MineApiHolder) {

    suspend fun invoke(collector: FlowCollector<BaseResponse<com.star.cosmo.mine.bean.IsWhiteList>>) {
        val json = JSONObject()
        collector.emit(repository.getApi().checkTransferDiamondsAuth(repository.body(json)))
    }

}
