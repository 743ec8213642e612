/*
 * Redeems a box with no animation. It awaits the repository's redeem call, clears fragment.playing
 * and then shows one of three things: the prize dialog, a shortage toast with a delayed
 * DeferredRoomTask, or the server message. It then schedules CenterAnimRunnable and calls
 * fetchGameStatus.
 */
package app.room.dialog

import android.os.Handler
import androidx.lifecycle.lifecycleScope
import toast.ToastUtils
import app.room.GiftManager
import com.star.cosmo.room.bean.Redemption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 不带动画的开盒流程。
 */
class GameBoxOpenCoroutine(private val fragment: GameSingingDialog, private val boxIndex: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = scope.async {
            // Yields null when repository is null, which falls to the last else with a null
            // message.
            fragment.repository?.redeem(fragment.ruleId, boxIndex, fragment.roomId)
        }.await()

        fragment.playing = false

        if (result?.code == 200 && result.data != null) {
            GiftManager.getInstance().updateBag { /* noop */ }

            val obtainDialog = GameObtainDialog(result.data as Redemption)
            obtainDialog.show(fragment.parentFragmentManager, obtainDialog.tag)
        } else if (result?.code == 46004) {
            ToastUtils.show("您的觅宝次数不足")

            // Waits for the resumed state, then posts DeferredRoomTask 1500 ms later.
            fragment.lifecycleScope.launchWhenResumed {
                Handler().postDelayed(DeferredRoomTask(fragment, 0, this), 1500)
            }
        } else {
            ToastUtils.show(result?.msg)
        }

        fragment.binding.ivCenter.postDelayed(CenterAnimRunnable(fragment), 200)
        fragment.fetchGameStatus()
    }
}
