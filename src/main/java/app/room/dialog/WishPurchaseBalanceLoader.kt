/*
 * Fetches the wallet balance and writes it as HTML into WishPurchaseCoinDialog's balanceText; the
 * dialog's repository and binding must be set before load runs.
 */
package app.room.dialog

import android.text.Html
import com.blankj.utilcode.util.LogUtils
import toast.ToastUtils
import top.symimi.mycy.R

internal class WishPurchaseBalanceLoader(
    private val dialog: WishPurchaseCoinDialog,
) {
    suspend fun load() {
        val response = dialog.repository?.getBalances()
        if (response?.code == 200) {
            // Total minus frozen diamonds, each null read as 0: 500 and 120 give "380".
            val balance = "${(response.data?.diamond ?: 0L) - (response.data?.freeze_diamond ?: 0L)}"
            try {
                val infoHtml =
                    dialog.requireContext().resources.getString(R.string.room_charge_diamond_with_color_4, balance)
                val spannedInfo = Html.fromHtml(infoHtml)
                dialog.binding.balanceText.text = spannedInfo
            } catch (e: Exception) {
                LogUtils.e(e.message)
            }
        } else {
            ToastUtils.show(response?.msg)
        }
    }
}
