/*
 * Runs as a coroutine body that reads the wallet balance from the view model's repository and
 * posts the result to the given callback.
 */
package wallet

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.Balance
import com.star.cosmo.wallet.ui.WalletViewModel
import kotlinx.coroutines.flow.catch

class BalanceCoroutine(private val viewModel: WalletViewModel, private val callback: LiveRequestCallback<Balance>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Both catch and collect post to the same callback, so an upstream failure reaches the
        // observer as a thrown value instead of escaping the coroutine.
        viewModel.repository.queryBalance()
                .catch { callback.postValue(it) }
                .collect { callback.postValue(it) }
    }
}
