package app.mine.decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.ComposesBean
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * Composes [count] of the box item [itemId] (v1 merge request); the answer or the failure goes to
 * [callback].
 */
class ComposeGoods(
    private val viewModel: DecorationViewModel,
    private val itemId: Int,
    private val count: Int,
    private val callback: LiveRequestCallback<ComposesBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.request<BaseResponse<ComposesBean>> {
            ItemMergeCoroutine(itemId, count, viewModel.repository)
        }.catch {
            callback.postValue(it)
        }.collect {
            callback.postValue(it)
        }
    }
}
