package app.room.dialog

import kotlinx.coroutines.CoroutineScope
import toast.ToastUtils

// Reads the entered amount and buys that many coins, or asks for an amount.
class CapsuleToysPurchaseCoinDialogBuy(
    private val dialog: CapsuleToysPurchaseCoinDialog
) : suspend (CoroutineScope) -> Unit {
    /**
     * Blank, non-numeric, zero or negative input stops here with a toast, so buy only ever
     * receives a positive count.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val count = dialog.binding.etInputNum.text.toString().toIntOrNull() ?: 0
        if (count <= 0) {
            ToastUtils.show("请输入购买数量")
            return
        }
        dialog.buy(count)
    }
}
