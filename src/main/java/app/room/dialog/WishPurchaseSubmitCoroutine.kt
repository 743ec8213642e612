package app.room.dialog

import kotlinx.coroutines.CoroutineScope

// Reads the entered quantity and submits the purchase
class WishPurchaseSubmitCoroutine(private val dialog: MakeWishPurchaseDialog) : suspend (CoroutineScope) -> Unit {
    /**
     * Launched only for a whole count above 0 (MultiActionClickListener checks the field first).
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val num = dialog.binding.inputField.text.toString().toInt()
        dialog.purchaseWish(num)
    }
}
