/*
 * Builds a JSON body holding attention_id, converts it through repository.body and emits the API's
 * remove-blacklist response once into the collecting flow.
 */
package app.square.coroutines

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.ui.SquareRepository
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<com.star.cosmo.common.bean.Empty>>.removeBlackList(repository: SquareRepository, attentionId:Int){
    val request = JSONObject()
    request.put("attention_id",attentionId)
    val body = repository.body(request)
    emit(repository.api.removeBlackList(body))
}
