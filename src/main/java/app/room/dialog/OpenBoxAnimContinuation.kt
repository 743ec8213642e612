package app.room.dialog

private suspend fun GameSingingDialog.openBoxAnim() {
    // Only fetches game status; nothing else runs here.
    fetchGameStatus()
}
