package app.room.dialog

/**
 * Reloads the wish rank after the hide setting changes and returns Unit.
 */
private suspend fun WishDialog.switchHideRank(): Unit {
    requestWishRank()
    return Unit
}
