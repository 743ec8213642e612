/*
 * Loads one page of the user's backpack for a category. It is shaped as a suspend lambda taking a
 * CoroutineScope, so it can be passed wherever such a block is expected.
 */
package app.mine.decoration

import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch

class UserBackpackLoader(
  private val viewModel: DecorationViewModel,
  private val category: Int,
  private val page: Int,
  private val pageSize: Int,
  private val callback: LiveRequestCallback<List<GoodsItem>>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

  /**
   * Each page list emitted by the repository flow, or an error it throws, is posted to the
   * callback.
   */
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    viewModel.repository.loadUserBackpack(category, page, pageSize)
      .catch { callback.postValue(it) }
      .collect {
        callback.postValue(it)
      }
  }

}
