/*
 * Fetches the box configs for one category id through the view model's repository. It posts each
 * emitted value, or any exception caught from the flow, to the callback.
 */
package app.mine.decoration

import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch

class ConfigByCategoryLoader(
    private val viewModel: DecorationViewModel,
    private val categoryId: Int,
    private val callback: com.star.cosmo.common.ktx.LiveRequestCallback<com.star.cosmo.mine.bean.ConfigsByCategoryBean>,
) {
    suspend fun loadConfigs() {
        viewModel.repository.request { viewModel.repository.fetchBoxConfigsByCategory(categoryId, this) }.catch {
            callback.postValue(it)
        }.collect {
            callback.postValue(it)
        }
    }
}
