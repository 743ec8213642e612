/*
 * Coroutine body that, when launched, asks the singing-game dialog to fetch its current game
 * status.
 */
package app.room.dialog

import kotlinx.coroutines.CoroutineScope

internal class BalanceDialogCall(
    private val dialog: GameSingingDialog
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.fetchGameStatus()
    }
}
