package wallet

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.WePay
import com.star.cosmo.wallet.ui.WalletViewModel
import kotlinx.coroutines.flow.catch

class ThirdPayOrderCoroutine(private val viewModel: WalletViewModel, private val id: Int?, private val firstRechargeId: Int?, private val payWay: Int, private val callback: LiveRequestCallback<WePay>) {

    /**
     * Null id or first-recharge id is passed on as is; any request failure is posted to the
     * callback rather than rethrown.
     */
    suspend operator fun invoke() {
        viewModel.repository.request(ThirdPayCreateOrderCoroutine(id, firstRechargeId, payWay, viewModel.repository))
            .catch { callback.postValue(it) }
            .collect { callback.postValue(it) }
    }
}
