/*
 * Saves the current user's intimacy relationships by sending each as user and relation ids, then
 * emits the server's response to the collector.
 */
package app.main.repository

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.main.bean.Relationships
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONObject

suspend fun selfIntimacyListSave(
    flowCollector: FlowCollector<BaseResponse<*>>,
    list: List<Relationships.Relationship>,
    api: ApiHolder,
) {
    val jsonObject = JSONObject().apply {
        val jsonArray = JSONArray()
        // An empty list still sends "list" as an empty array.
        list.forEach {
            jsonArray.put(JSONObject().apply {
                put("user_id", it.user_id)
                put("relation_id", it.relation_id)
                // Every entry gets sort 1, whatever its position in list.
                put("sort", 1)
            })
        }
        put("list", jsonArray)
    }
    val response = api.api.setSelfIntimacyList(api.body(jsonObject))
    flowCollector.emit(response)
}
