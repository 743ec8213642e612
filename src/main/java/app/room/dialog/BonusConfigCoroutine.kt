/*
 * Requests the room's bonus configuration and, on the main thread, stores it on the dialog and
 * shows or hides the bonus row.
 */
package app.room.dialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import views.ViewUtils

suspend fun bonusConfigCoroutine(dialog: GameSingingDialog) {
    val response = dialog.repository?.getBonusConfig(
        JSONObject().put(
            "room_id",
            dialog.roomId
        )
    )
    // Switches to the main dispatcher because dialog views are touched here.
    withContext(Dispatchers.Main) {
        // A null response or null data skips both the store and the visibility change.
        response?.data?.let { data ->
            if (response.code == 200) {
                dialog.bonusConfig = data
                // The row is visible only when configs is non-null and non-empty.
                ViewUtils.setVisible(
                    dialog.binding.llBonus,
                    dialog.bonusConfig?.configs?.isNullOrEmpty() == false
                )
            }
        }
    }
}
