package app.room.dialog

class GameSingingSwitchHideRank(private val dialog: GameSingingDialog) {




    suspend fun run() {


                // The tap turns the user's hiding from the activity rank over (fetchGameList).
                dialog.fetchGameList()

    }
}
