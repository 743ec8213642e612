/*
 * Invoking it suspends on the dialog's makeWish call and returns nothing.
 */
package app.room.dialog

class MakeWishCoroutine2(private val context: MakeWishDialog) {

    suspend operator fun invoke() {
        context.makeWish()
    }


}
