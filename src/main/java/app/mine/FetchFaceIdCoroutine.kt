/*
 * Requests face-verification data for a name and ID card number, packing both into a JSON body and
 * emitting the API response to the caller's collector.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class FetchFaceIdCoroutine(private val name: String,
                           private val idCard: String,
                           private val repository: MineApiHolder) {

    suspend fun invoke(collector: FlowCollector<BaseResponse<com.star.cosmo.mine.bean.FaceAuthData>>) {
        val json = JSONObject()
        json.put("name", name)
        json.put("id_card", idCard)
        // Nothing is caught, so a failing call propagates instead of emitting.
        collector.emit(repository.getApi().getAdvFaceId(repository.body(json)))
    }

}
