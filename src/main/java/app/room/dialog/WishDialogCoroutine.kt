/*
 * Runs the dialog's makeWish and then its fetchActivity, in that order.
 */
package app.room.dialog

suspend fun wishDialogCoroutine(dialog: MakeWishDialog) {
    dialog.makeWish()
    dialog.fetchActivity()
}
