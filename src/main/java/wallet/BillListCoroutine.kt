package wallet

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.BillsData
import com.star.cosmo.wallet.ui.WalletViewModel
import kotlinx.coroutines.flow.catch

class BillListCoroutine(private val viewModel: WalletViewModel, private val page: Int, private val callback: LiveRequestCallback<BillsData>) {

    /**
     * Failures and results for the requested bill page both go to the callback; nothing is thrown
     * upward.
     */
    suspend operator fun invoke() {
        viewModel.repository.request(QueryBillCoroutine(page, viewModel.repository))
                .catch { callback.postValue(it) }
                .collect { callback.postValue(it) }
    }
}
