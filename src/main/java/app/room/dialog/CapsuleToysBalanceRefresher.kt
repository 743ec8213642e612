/*
 * Refreshes the capsule dialog's coin balance; the passed scope is unused.
 */
package app.room.dialog

import kotlinx.coroutines.CoroutineScope

/**
 * 刷新扭蛋余额。
 */
class CapsuleToysBalanceRefresher(private val dialog: CapsuleToysDialog) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dialog.refreshCoins()
    }
}
