/*
 * Suspending block that fetches balances through the dialog's repository, then dismisses the
 * loading dialog whatever the result. On code 200 it shows diamonds minus frozen diamonds, so 500
 * with 120 frozen shows 380. Otherwise it toasts the response message.
 */
package app.message.ui

import toast.ToastUtils
import com.star.cosmo.common.bean.UserBalance
import kotlinx.coroutines.CoroutineScope

class BalanceLoadCoroutine(
    private val dialog: MessageDamkuDialog,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = dialog.repository?.balances()
        dialog.loadingDialog.value.dismiss()
        if (response != null && response.code == 200) {
            val diamond = (response.data as UserBalance?)?.diamond ?: 0L
            val balance = diamond - ((response.data as UserBalance?)?.freeze_diamond ?: 0L)
            dialog.balanceText?.text = "$balance 充值>"
        } else {
            ToastUtils.showError(response?.msg)
        }
    }
}
