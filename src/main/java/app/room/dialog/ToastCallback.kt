/*
 * Ignores the url and launches upGameScore in a new IO-dispatcher scope.
 */
package app.room.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ToastCallback(private val fragment: GameSingingDialog) : (String) -> Unit {
    override fun invoke(url: String) {
        CoroutineScope(Dispatchers.IO).launch { fragment.upGameScore() }
    }
}
