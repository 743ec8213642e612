package app.room.dialog

/**
 * Only awaits fetchGameStatus on the dialog and does nothing else.
 */
internal suspend fun GameSingingDialog.openBoxAnim() {
    fetchGameStatus()
}
