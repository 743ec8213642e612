/*
 * Refreshes the capsule toys dialog's coins, prizes and state, in that order.
 */
package app.room.dialog

suspend fun capsuleToysInitCoroutine(act: CapsuleToysDialog) {
    act.refreshCoins()
    act.refreshPrizes()
    act.refreshState()
}
