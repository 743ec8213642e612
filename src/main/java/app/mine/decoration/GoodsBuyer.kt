/*
 * Purchases one goods id through the view model's repository. Each emitted response, and any
 * exception caught from the flow, is posted to the same callback, which must accept both.
 */
package app.mine.decoration

import com.star.cosmo.common.bean.Empty
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch

class GoodsBuyer(
    private val viewModel: DecorationViewModel,
    private val goodsId: Int,
    private val callback: com.star.cosmo.common.ktx.LiveRequestCallback<Empty>,
) {
    suspend fun buy() {
        viewModel.repository.request(
            { viewModel.repository.purchaseGoods(
                goodsId,
                this,
            ) },
        ).catch {
            callback.postValue(it)
        }.collect {
            callback.postValue(it)
        }
    }
}
