package app.room.dialog

private suspend fun CountdownDialogFragment.openBoxAnim() {
    // Only fetches game status; nothing else runs here.
    fetchGameStatus()
}
