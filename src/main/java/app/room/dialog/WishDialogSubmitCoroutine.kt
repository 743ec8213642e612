/*
 * Runs only the dialog's makeWish, without the activity fetch that wishDialogCoroutine adds.
 */
package app.room.dialog

suspend fun wishDialogSubmitCoroutine(dialog: MakeWishDialog) {
    dialog.makeWish()
}
