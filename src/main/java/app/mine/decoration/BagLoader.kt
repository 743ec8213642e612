/*
 * Requests the bag list through the view model's repository and posts each emitted value, and any
 * exception caught from the flow, to the supplied callback.
 */
package app.mine.decoration

import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch

class BagLoader(
    private val viewModel: DecorationViewModel,
    private val callback: com.star.cosmo.common.ktx.LiveRequestCallback<com.star.cosmo.mine.bean.GiftListBean>,
) {
    suspend fun load() {
        viewModel.repository.request { viewModel.repository.fetchBag(this) }.catch {
            callback.postValue(it)
        }.collect {
            callback.postValue(it)
        }
    }
}
