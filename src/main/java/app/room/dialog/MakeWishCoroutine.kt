/*
 * Suspend callable that only runs makeWish on its dialog.
 */
package app.room.dialog

class MakeWishCoroutine(private val dialog: MakeWishDialog) {
    suspend operator fun invoke() {
        dialog.makeWish()
    }
}
