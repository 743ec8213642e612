/*
 * Requests one page of blocked users and emits the response that holds that page's list.
 */
package app.ui2

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.BlackUser
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class FetchBlackListFetch(
    private val page: Int,
    private val repository: CommonRepository
) : suspend (FlowCollector<BaseResponse<List<BlackUser>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<List<BlackUser>>>) {
        val json = JSONObject()
        json.put("page", page)
        // The page size is fixed, so page 3 sends {"page":3,"size":20}; the page number is passed
        // through without any check.
        json.put("size", 20)
        val resp = repository.api().getBlackList(
            repository.body(json)
        )
        collector.emit(resp)
    }

}
