package app.room.dialog

class CapsuleToysSwitchHideRank(private val dialog: CapsuleToysDialog) {




    suspend fun run() {


                // The tap turns the user's hiding from the activity rank over (refreshRecords).
                dialog.refreshRecords()

    }
}
