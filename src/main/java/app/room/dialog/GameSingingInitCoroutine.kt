/*
 * Fetches the game status, then the game info, one after the other.
 */
package app.room.dialog

suspend fun GameSingingDialog.gameSingingInitCoroutine() {
    fetchGameStatus()
    fetchGameInfo()
}
