/*
 * Runs as a coroutine body that creates a third-party payment order through the repository and
 * posts either the order result or the flow's failure to the callback.
 */
package wallet

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.WePay
import com.star.cosmo.wallet.ui.WalletViewModel
import kotlinx.coroutines.flow.catch

class ThirdPayOrderCoroutine(private val viewModel: WalletViewModel, private val id: Int?, private val firstRechargeId: Int?, private val payWay: Int, private val callback: LiveRequestCallback<*>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The nullable ids and the pay way are passed through unchanged. Any defaults or omission
        // of absent ids are left to the repository.
        viewModel.repository.thirdPayCreateOrder(id, firstRechargeId, payWay)
            .catch { callback.postValue(it) }
            .collect { callback.postValue(it) }
    }
}
