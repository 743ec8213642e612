/*
 * Runs third-party order creation inside a coroutine scope. It builds a ThirdPayMiniAppOrder
 * request from the ids, order type and pay type, and passes it to the view model's repository.
 * Upstream errors and code-200 responses are posted to the LiveRequestCallback, while other codes
 * only show their message as a toast.
 */
package wallet

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.MiniApp
import com.star.cosmo.wallet.ui.WalletViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtils

class ThirdPayAliH5OrderRequest(private val viewModel: WalletViewModel, private val id: Int?, private val firstRechargeId: Int?, private val payType: Int, private val orderType: Int, private val callback: LiveRequestCallback<*>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        with(viewModel) {
            repository.request(ThirdPayMiniAppOrder(id, firstRechargeId,orderType, payType, repository))
        }.catch {
            // Errors thrown by the repository flow are posted to the callback as the Throwable
            // itself, so the collection ends without rethrowing.
            callback.postValue(it)
        }.collect {
            // Any code other than 200 is shown to the user as a toast
            if (it.code == 200) {
                // Only a 200 response reaches the callback, so for other codes the callback
                // receives nothing.
                callback.postValue(it)
            } else {
                ToastUtils.show(it.msg)
            }
        }
    }
}
