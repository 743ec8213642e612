/*
 * Coroutine body that clears the mic-seat score count through the dialog's repository while the
 * loading dialog is shown, then toasts the outcome.
 */
package app.room.dialog

import toast.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal class CleanScoreCall(
    private val dialog: CountMicDialog
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.loadingDialog.show()
        val response = dialog.repository?.clearSeatScore(dialog.micCount, -1, -1)
        dialog.loadingDialog.dismiss()
        // A null repository gives a null response, which takes the failure message.
        val message = if (response?.code == 200) "麦位计数清除成功" else "麦位计数清除失败 ${response?.msg}"
        ToastUtils.show(message)
    }
}
