/*
 * Redeems a box at the given index, plays the opening animation, then acts on the redeem result
 * and refreshes the game status. The redeem is awaited before the download starts, so the request
 * and the animation run one after the other. The animation step suspends until the continuation
 * passed to AnimLoadCallback is resumed.
 */
package app.room.dialog

import android.os.Handler
import androidx.lifecycle.lifecycleScope
import com.star.cosmo.common.ktx.urlToCdn
import com.star.cosmo.room.bean.Redemption
import app.room.GiftManager
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/** Open box with animation */
suspend fun GameSingingDialog.openBoxWithAnim(
    index: Int
) {
    coroutineScope {
        val redeemResponse = async {
            repository?.run {
                redeem(ruleId, index, roomId)
            }
        }

        val resp = redeemResponse.await()

        // A ruleId of 5 uses animVideoUrl; any other ruleId uses advAnimVideoUrl.
        val videoUrl = if (ruleId == 5) animVideoUrl else advAnimVideoUrl

        val playResult = async {
            val ivAnim = binding.ivAnim
            val ivDefaultAnim = binding.ivDefaultAnim
            val ivCenter = binding.ivCenter
            suspendCancellableCoroutine<Boolean> { cont ->
                val callback = AnimLoadCallback(ivAnim, cont, this@openBoxWithAnim, ivCenter, ivDefaultAnim)

                download.DownloadManager.getInstance().download(videoUrl.urlToCdn(), download.DownloadOptions.create(), callback)
            }

        }

        playResult.await()
        // Cleared only after the animation finishes, whatever the redeem result.
        playing = false

        val r = resp
        // Code 200 with data refreshes the bag, and shows the obtained dialog only while the
        // fragment is resumed. Code 46004 posts DeferredRoomTask 1500 ms later, once the fragment
        // is resumed. Any other result, including a null response from a missing repository,
        // toasts its msg.
        if (r != null && r.code == 200 && r.data != null) {
            GiftManager.getInstance().updateBag {}
            val redemption = r.data as Redemption
            if (isResumed) {
                val obtainDialog = GameObtainDialog(redemption)
                obtainDialog.show(
                    parentFragmentManager,
                    obtainDialog.tag
                )
            }
        } else if (r != null && r.code == 46004) {
            toast.ToastUtils.show("您的觅宝次数不足")
            lifecycleScope.launchWhenResumed {
                val process = DeferredRoomTask(this@openBoxWithAnim, 0, this)
                Handler().postDelayed(process, 1500)
            }
        } else {
            toast.ToastUtils.show(r?.msg)
        }
    }
    // Runs only after coroutineScope returns, which means both child tasks have completed.
    fetchGameStatus()
}
