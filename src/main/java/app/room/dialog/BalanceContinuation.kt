/*
 * Loads the account balances and shows the spendable diamonds, or toasts the server message on
 * failure.
 */
package app.room.dialog

import toast.ToastUtils

internal suspend fun LoudSpeakerDialog.balance() {
    val response = repository?.getBalances()
    if (response?.code == 200) {
        // Spendable is diamond minus freeze_diamond, with missing fields read as 0: 500 - 120 =
        // 380.
        val dia = (response.data?.diamond ?: 0L) - (response.data?.freeze_diamond ?: 0L)
        tvDiamond.text = "$dia 充值>"
    } else {
        ToastUtils.show(response?.msg)
    }
}
