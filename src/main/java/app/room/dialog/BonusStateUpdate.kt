/*
 * Applies a bonus response to a GameSingingDialog when invoked with a coroutine scope. A response
 * with code 200 and non-empty states is stored on the dialog. The progress bar is set from the
 * state that matches the dialog's rule. The countdown timer is then restarted or its text hidden.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.BonusBean
import views.setVisible
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope

class BonusStateUpdate(
    private val response: BaseResponse<BonusBean>?,
    private val dialog: GameSingingDialog
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // On a null or failed response, or one with no states (next check), the previous
        // bonusBean, progress and timer stay as they were.
        if (response == null || response.code != 200) return
        if (response.data?.states.isNullOrEmpty()) return
        dialog.bonusBean = response.data
        val state = response.data?.states?.find { it.rule_id == dialog.ruleId }

        // Looks up the same rule in the stored bean, which is the response data just assigned.
        val currentState = dialog.bonusBean?.states?.find { it.rule_id == dialog.ruleId }
        currentState?.let {
            dialog.binding.progressBar.max = it.next_start_line
            dialog.binding.progressBar.progress = it.count
        }
        // The countdown is hidden only when the current rule has no end time
        if (state == null || state.end_time != 0) {
            dialog.binding.tvCountDownTime.setVisible(true)
            // When no state matches the rule, endTime falls back to 0, so the timer gets 0 ms.
            val endTime = state?.end_time ?: 0
            val weakReference = WeakReference(dialog)
            // The old timer is cancelled before it is replaced, so only one countdown keeps a
            // reference in the dialog.
            dialog.countdownTimer?.cancel()
            // end_time is multiplied by 1000; for example, 90 becomes 90000.
            val timer = CountDownHelper(weakReference, dialog, endTime * 1000L)
            dialog.countdownTimer = timer
            timer.start()
        } else {
            dialog.binding.tvCountDownTime.setVisible(false)
        }
    }
}
