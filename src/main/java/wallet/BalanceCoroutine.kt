package wallet

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.Balance
import com.star.cosmo.wallet.ui.WalletViewModel
import kotlinx.coroutines.flow.catch

class BalanceCoroutine(private val viewModel: WalletViewModel, private val callback: LiveRequestCallback<Balance>) {

    /**
     * Errors from the balance query are caught and posted to the callback instead of propagating
     * to the caller.
     */
    suspend operator fun invoke() {
        viewModel.repository.request(QueryBalanceCoroutine(viewModel.repository))
                .catch { callback.postValue(it) }
                .collect { callback.postValue(it) }
    }
}
