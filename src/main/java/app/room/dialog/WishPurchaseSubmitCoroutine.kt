package app.room.dialog

import kotlinx.coroutines.CoroutineScope

// Reads the entered quantity and submits the purchase
class WishPurchaseSubmitCoroutine(private val dialog: MakeWishPurchaseDialog) : suspend (CoroutineScope) -> Unit {
    /**
     * toInt throws on empty or non-numeric input, so the purchase never starts then.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val num = dialog.binding.inputField.text.toString().toInt()
        dialog.purchaseWish(num)
    }
}
