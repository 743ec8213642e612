package app.ui2

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.UserBlackListData
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class FetchBlackListFetch(
    private val page: Int,
    private val repository: CommonRepository
) {
    /**
     * Emits exactly one response per invocation; paging is left to the caller.
     */
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<UserBlackListData>>) {
        val json = JSONObject()
        json.put("page", page)
        // Page size is fixed at 20; only the page number varies between calls.
        json.put("size", 20)
        val resp = repository.api().getBlackList(
            repository.body(json)
        )
        collector.emit(resp)
    }

}
