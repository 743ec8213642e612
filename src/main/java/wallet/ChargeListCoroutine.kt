package wallet

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.ChargeList
import com.star.cosmo.wallet.ui.WalletViewModel
import kotlinx.coroutines.flow.catch

class ChargeListCoroutine(private val viewModel: WalletViewModel, private val page: Int, private val callback: LiveRequestCallback<ChargeList>) {

    /**
     * Both a thrown error and a successful page reach the same callback, so observers must handle
     * either.
     */
    suspend operator fun invoke() {
        // The page number is passed through unchanged.
        viewModel.repository.request(ChargeListRequest(page, viewModel.repository))
                .catch { callback.postValue(it) }
                .collect { callback.postValue(it) }
    }
}
