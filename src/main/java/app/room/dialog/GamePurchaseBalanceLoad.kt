/*
 * Fetches balances through the dialog's repository and shows the spendable diamonds in the balance
 * text as HTML, or toasts the server message.
 */
package app.room.dialog

import android.text.Html
import top.symimi.mycy.R
import toast.ToastUtils

class GamePurchaseBalanceLoad(private val dialog: GamePurchaseCoinDialog) {




    suspend fun run() {


                // A null repository gives a null response, which falls through to the toast
                // branch.
                val response = dialog.repository?.getBalances()
                if (response?.code == 200) {
                    // Spendable diamonds are the balance minus the frozen part
                    val diamond = (response.data?.diamond ?: 0L) - (response.data?.freeze_diamond ?: 0L)
                    // requireContext throws if the dialog is detached; any such exception is only
                    // logged and never rethrown.
                    try {
                        dialog.binding.tvBalance.text = Html.fromHtml(
                            dialog.requireContext().resources.getString(
                                R.string.room_charge_diamond_with_color_2,
                                diamond.toString()
                            )
                        )
                    } catch (e: Exception) {
                        com.blankj.utilcode.util.LogUtils.i(e.message)
                    }
                } else {
                    ToastUtils.show(response?.msg)
                }

    }
}
