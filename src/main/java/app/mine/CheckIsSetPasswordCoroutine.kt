/*
 * Queries whether a password of the given type is set, sending the type in a JSON body and
 * emitting the single API response to the caller's collector.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class CheckIsSetPasswordCoroutine(private val passwordType: Int, private val repository: MineApiHolder) {

    suspend fun invoke(collector: FlowCollector<BaseResponse<com.star.cosmo.mine.bean.IsSetPassword>>) {
        val json = JSONObject()
        json.put("password_type", passwordType)
        // Exactly one value is emitted; an exception from the API call is not caught here and
        // reaches the flow.
        collector.emit(repository.getApi().checkIsSetPassword(repository.body(json)))
    }

}
