/*
 * Runs as a coroutine body that fetches one page of recharge options. It wraps the page in a
 * ChargeListRequest and routes the result or the failure to the callback.
 */
package wallet

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.ChargeList
import com.star.cosmo.wallet.ui.WalletViewModel
import kotlinx.coroutines.flow.catch

class ChargeListCoroutine(private val viewModel: WalletViewModel, private val page: Int, private val callback: LiveRequestCallback<ChargeList>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The request object receives the same repository that executes it.
        viewModel.repository.request(ChargeListRequest(page, viewModel.repository))
                .catch { callback.postValue(it) }
                .collect { callback.postValue(it) }
    }
}
