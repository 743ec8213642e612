/*
 * Ignores the given string and starts dialog.openBoxAnim in a new coroutine on the main
 * dispatcher.
 */
package app.room.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OpenBoxRetryCallback(private val dialog: GameSingingDialog) :
    (String) -> Unit {
    override fun invoke(it: String) {
        CoroutineScope(Dispatchers.Main).launch { dialog.openBoxAnim() }
    }
}
