/*
 * Loads the user's balances through the dialog's repository. On code 200 it writes the available
 * diamonds into the dialog's hint text on the main thread; on any other code it toasts the
 * response message.
 */
package app.room.dialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.symimi.mycy.R
import toast.ToastUtils

class BalanceLoader(private val dialog: MakeWishPurchaseDialog) {
    suspend fun load() {
        val response = dialog.repository?.getBalances()
        if (response?.code == 200) {
            val diamond = response.data?.diamond ?: 0L
            val frozen  = response.data?.freeze_diamond ?: 0L
            // Missing fields count as 0; for example, 500 diamonds with 120 frozen shows 380.
            val available = diamond - frozen
            dialog.context?.resources?.getString(R.string.room_charge_diamond_with_color, available.toString())
            withContext(Dispatchers.Main) {
                dialog.binding.hintText.text = "$available 充值"
            }
        } else {
            ToastUtils.show(response?.msg)
        }
    }
}
