package app.room.dialog

class CapsuleToysSwitchHideRank(private val dialog: CapsuleToysDialog) {




    suspend fun run() {


                // Hiding the rank only reloads the records list.
                dialog.refreshRecords()

    }
}
