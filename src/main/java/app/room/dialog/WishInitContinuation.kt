package app.room.dialog

/**
 * Requests the wish dialog's reward, record and info, in that order.
 */
private suspend fun WishDialog.initData() {
    requestWishReward()
    requestWishRecord()
    requestWishInfo()
}
