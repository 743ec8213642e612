/*
 * Loads wishes, makes a wish, then fetches activity, in that order.
 */
package app.room.dialog

class MakeWishInitAction(private val dialog: MakeWishDialog) {




    suspend fun run() {


                dialog.loadWishes()
                dialog.makeWish()
                dialog.fetchActivity()

    }
}
