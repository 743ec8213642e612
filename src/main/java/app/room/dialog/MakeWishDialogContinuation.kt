/*
 * Private extension that runs MakeWishDialog.makeWish as a suspending call and returns Unit.
 */
package app.room.dialog

private suspend fun MakeWishDialog.makeWishContinuation(): Unit {
    makeWish()
    return Unit
}
