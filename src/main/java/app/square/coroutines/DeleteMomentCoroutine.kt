/*
 * Wraps the moment id under moments_id in a JSON body, calls delete-moment through the repository
 * and emits the response unchanged; an exception from the call propagates to the caller instead.
 */
package app.square.coroutines

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.ui.SquareRepository
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun deleteMomentCoroutine(
    flowCollector: FlowCollector<BaseResponse<com.star.cosmo.common.bean.Empty>>,
    arg: Int,
    repository: SquareRepository
) {
    val jsonObj=JSONObject()
    jsonObj.put("moments_id",arg)
    val data = repository.api().deleteMoment(repository.body(jsonObj))
    flowCollector.emit(data)
}
