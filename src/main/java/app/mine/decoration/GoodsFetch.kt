/*
 * Emits one goods-index response into the collecting flow, asking for one page of the given goods
 * type and buy filter with 20 goods per page.
 */
package app.mine.decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class GoodsFetch(
    private val goodsType: Int,
    private val canBuy: Int?,
    private val page: Int,
    private val api: ApiViewModel
) {
    suspend fun FlowCollector<BaseResponse<*>>.fetch() {
        emit(api.api.getGoodsIndex(api.body(JSONObject().apply {
            put("goods_type", goodsType)
            // A null canBuy leaves can_buy out of the body, since JSONObject.put with a null value
            // removes the key.
            put("can_buy", canBuy)
            put("page", page)
            put("page_size", 20)
        }))
        )
    }
}
