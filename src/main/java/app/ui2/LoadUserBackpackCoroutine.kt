/*
 * Emits one backpack response for userId. The request is a JSON object with fixed filters and
 * paging values, passed through repository.body to getBackpack.
 */
package app.ui2

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<List<com.star.cosmo.common.bean.GoodsItem>?>>.loadUserBackpackCoroutine(
    userId: Int,
    repository: CommonRepository,
) {
    val params = JSONObject()
    params.put("user_id", userId)
    params.put("goods_type", 0)
    params.put("status", 1)
    params.put("page", 1)
    // The largest Int as page size lets page 1 span as many items as the server returns.
    params.put("page_size", Int.MAX_VALUE)
    emit(repository.apiService().getBackpack(repository.body(params)))


}
