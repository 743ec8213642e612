package app.message.ui

/**
 * Balance observer the wallet service gets while the top-message dialog lacks diamonds: each
 * balance change makes the dialog load its balance again.
 */
class WalletLaunchAction(private val dialog: MessageTopDialog) : (String) -> Unit {
    override fun invoke(balance: String) {
        dialog.balance()
    }
}
