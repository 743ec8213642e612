/*
 * Creates a mini-program payment order through the repository's thirdPayCreateOrderMiniApp and
 * routes the outcome from inside a coroutine scope. Failures in the flow and code-200 responses go
 * to the LiveRequestCallback, and any other code only shows its message as a toast.
 */
package wallet

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.MiniApp
import com.star.cosmo.wallet.ui.WalletViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtils

class ThirdPayMiniAppOrderRequest(private val viewModel: WalletViewModel, private val id: Int?, private val firstRechargeId: Int?, private val payType: Int, private val callback: LiveRequestCallback<*>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        with(viewModel) {
            repository.thirdPayCreateOrderMiniApp(id, firstRechargeId, payType)
        }.catch {
            // catch covers only errors from the repository flow; an exception thrown inside the
            // collect block below is not handled here.
            callback.postValue(it)
        }.collect {
            // Any code other than 200 is shown to the user as a toast
            if (it.code == 200) {
                // The callback gets the whole response, including its code and message.
                callback.postValue(it)
            } else {
                ToastUtils.show(it.msg)
            }
        }
    }
}
