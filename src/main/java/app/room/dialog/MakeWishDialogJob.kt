/*
 * Calls the dialog's makeWish and then fetchActivity, one after the other.
 */
package app.room.dialog

class MakeWishDialogJob(private val dialog: MakeWishDialog) {

    suspend fun execute() {
        dialog.makeWish()
        dialog.fetchActivity()
    }
}
