/*
 * Loads the account balance and writes the spendable diamonds into the dialog's balance label, or
 * shows a toast when the request fails.
 */
package app.room.dialog

import com.blankj.utilcode.util.LogUtils
import toast.ToastUtils

suspend fun loadBalance(dialog: CapsuleToysPurchaseCoinDialog) {
    val response = dialog.repository?.getBalances()
    if (response?.code == 200) {
        // Missing fields count as 0. For example, 500 diamonds with 120 frozen shows 380.
        val balance = (response.data?.diamond ?: 0L) - (response.data?.freeze_diamond ?: 0L)
        try {
            dialog.binding.tvBalance.text = balance.toString()
        } catch (e: Exception) {
            LogUtils.i(e.message)
        }
    } else ToastUtils.show(response?.msg)
}
