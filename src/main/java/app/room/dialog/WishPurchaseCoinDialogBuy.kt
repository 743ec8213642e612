package app.room.dialog

import kotlinx.coroutines.CoroutineScope
import toast.ToastUtils

// Reads the entered amount and buys that many coins, or asks for an amount.
class WishPurchaseCoinDialogBuy(
    private val dialog: WishPurchaseCoinDialog
) : suspend (CoroutineScope) -> Unit {
    /**
     * Reads etCount once; unparsable, zero or negative input shows a toast and no request is sent.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val count = dialog.binding.etCount.text.toString().toIntOrNull() ?: 0
        if (count <= 0) {
            ToastUtils.show("请输入购买数量")
            return
        }
        dialog.buy(count)
    }
}
