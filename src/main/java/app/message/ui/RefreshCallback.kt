package app.message.ui

/**
 * Reloads the diamond balance of the dialog when invoked.
 */
class RefreshCallback(
    val dialog: MessageTopDialog
) : (String) -> Unit {

    /**
     * Any string argument is ignored, and the balance is reloaded.
     */
    override fun invoke(it: String) {
        dialog.balance()
    }
}
