package app.room.dialog

/**
 * The rank switch's tap: turns the user's hiding from the activity rank over and returns Unit.
 */
internal suspend fun WishDialog.switchHideRank(): Unit {
    requestWishRank()
    return Unit
}
