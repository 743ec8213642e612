package app.mine.decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.DecomposesBean
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * Decomposes [count] of the box item [itemId] (v1 break request); the answer or the failure goes
 * to [callback].
 */
class DecomposeGoods(
    private val viewModel: DecorationViewModel,
    private val itemId: Int,
    private val count: Int,
    private val callback: LiveRequestCallback<DecomposesBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.request<BaseResponse<*>> {
            with(ItemBreakFetch(itemId, count, viewModel.repository)) { fetch() }
        }.catch {
            callback.postValue(it)
        }.collect {
            callback.postValue(it)
        }
    }
}
