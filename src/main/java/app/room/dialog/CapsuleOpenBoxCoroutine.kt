/*
 * Runs one capsule draw in three awaited steps, so each finishes before the next starts. It opens
 * the chosen box through dialog.openCapsule, then waits while DownloadManager fetches dialog.bgUrl
 * with an AnimPlayCallback, and finally shows the outcome on the main thread.
 */
package app.room.dialog

import toast.ToastUtils
import download.DownloadManager
import download.DownloadOptions
import app.room.GiftManager
import com.star.cosmo.room.bean.Redemption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 实现开盒操作。
 */
class CapsuleOpenBoxCoroutine(private val dialog: CapsuleToysDialog, private val boxIndex: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 1. 开盒请求
        val resp = scope.async { dialog.openCapsule(boxIndex) }.await()

        // 2. 播动画（挂起）
        scope.async {
            val img = dialog.binding.ivCenterMake
            // The coroutine stays suspended until cont is resumed or cancelled, and only
            // AnimPlayCallback holds cont, so the result step waits for it.
            suspendCancellableCoroutine<Boolean> { cont ->
                DownloadManager.getInstance().download(
                    dialog.bgUrl, DownloadOptions.defaultPath(),
                    AnimPlayCallback(img, cont)
                )
            }
        }.await()

        // 3. 结果展示
        withContext(Dispatchers.Main) {
        // drawing is cleared and coins refresh on success and failure alike; the obtain dialog is
        // skipped only when the host dialog is not resumed.
        dialog.drawing = false
        if (resp?.code == 200 && resp.data != null) {
            GiftManager.getInstance().updateBag { /* noop */ }
            val data = resp.data as Redemption
            if (dialog.isResumed) {
                val obtainDialog = CapsuleToysObtainDialog(data)
                obtainDialog.show(dialog.parentFragmentManager, obtainDialog.tag)
            }
        } else {
            ToastUtils.show(resp?.msg)
        }
        dialog.refreshCoins()   // 刷新币
        }
    }
}
