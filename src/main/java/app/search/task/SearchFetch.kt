/*
 * Builds the suspend block that sends the keyword under the number field as a JSON body to the
 * search API and emits the one response it gets back.
 */
package app.search.task

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal fun searchFetch(
    keyword: String,
        repository: SearchRepository
): suspend FlowCollector<BaseResponse<*>>.() -> Unit {
    return {
        val jsonObject: JSONObject = JSONObject()
        jsonObject.put("number", keyword)
        val body = repository.body(jsonObject)
        val apiResponse: BaseResponse<*> = repository.api.search(body)
        emit(apiResponse)
    }
}
