package app.mine.decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.BoxItemBean
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * Loads the user's items of [itemType] (the boxes of the "my boxes" page); the answer or the failure
 * goes to [callback].
 */
class ItemBagLoader(
    private val viewModel: DecorationViewModel,
    private val itemType: Int,
    private val callback: LiveRequestCallback<BoxItemBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.request<BaseResponse<*>> {
            with(ItemBagFetch(itemType, viewModel.repository)) { fetch() }
        }.catch {
            callback.postValue(it)
        }.collect {
            callback.postValue(it)
        }
    }
}
