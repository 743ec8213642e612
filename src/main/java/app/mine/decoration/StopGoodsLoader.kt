/*
 * Asks the repository to stop using one goods item and forwards each emitted result, or a caught
 * error, to the callback.
 */
package app.mine.decoration

import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch

class StopGoodsLoader(
  private val viewModel: DecorationViewModel,
  private val goodsId: Int,
  private val callback: LiveRequestCallback<Empty>
) {

  suspend fun load(){
    viewModel.repository.stopGoods(goodsId).catch {
      callback.postValue(it)
    }.collect {
      callback.postValue(it)
    }
  }

}
