/*
 * Refreshes the wish reward data through its dialog when run.
 */
package app.room.dialog

class WishBalanceRefresh(private val dialog: WishDialog) {




    suspend fun run() {


                dialog.requestWishReward()

    }
}
