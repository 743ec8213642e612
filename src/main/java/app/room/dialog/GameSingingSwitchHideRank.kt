package app.room.dialog

class GameSingingSwitchHideRank(private val dialog: GameSingingDialog) {




    suspend fun run() {


                // Toggling rank visibility reloads the game list.
                dialog.fetchGameList()

    }
}
