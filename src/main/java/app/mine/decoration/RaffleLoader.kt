/*
 * Runs one raffle request for a pool, draw count and price through the view model's repository. It
 * posts either each result or the thrown error to the same callback.
 */
package app.mine.decoration

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.RaffleBean
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch

class RaffleLoader(
  private val viewModel: DecorationViewModel,
  private val poolId: Int,
  private val count: Int,
  private val price: Int,
  private val callback: LiveRequestCallback<RaffleBean>
) {

  suspend fun load() {
    viewModel.repository.raffle(poolId,count,price)
      .catch {
        callback.postValue(it)
      }.collect {
        callback.postValue(it)
      }
  }
}
