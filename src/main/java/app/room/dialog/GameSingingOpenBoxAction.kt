/*
 * Refreshes the singing game's status through its dialog when run.
 */
package app.room.dialog

class GameSingingOpenBoxAction(private val dialog: GameSingingDialog) {




    suspend fun run() {


            dialog.fetchGameStatus()

    }
}
