/*
 * Runs when the purchase button is tapped: it reads the dialog's numCount, shows a prompt toast
 * and stops if the count is zero or negative, and otherwise calls purchase.
 */
package app.room.dialog

import kotlinx.coroutines.CoroutineScope
import toast.ToastUtils

class GamePurchaseCoinDialogSubmit(val dialog: GamePurchaseCoinDialog) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val count = dialog.numCount
        if (count <= 0) {
            ToastUtils.show("请输入购买数量")
            return
        }
        dialog.purchase(count)
    }
}
