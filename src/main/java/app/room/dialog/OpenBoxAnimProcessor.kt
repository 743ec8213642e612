package app.room.dialog

import android.view.View
import androidx.fragment.app.Fragment
import com.star.cosmo.common.ktx.urlToCdn
import com.tencent.qgame.animplayer.AnimView
import download.DownloadManager
import download.DownloadOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Plays the box-opening animation before a box is opened.
 */
object OpenBoxAnimProcessor {
    /**
     * Downloads the animation at [url], plays it once on [animView] and then, on the main thread,
     * runs [onEnd] (also when the download or playback fails, so the open goes on).
     */
    suspend fun requestOpenBoxAnim(url: String, times: Int, owner: Fragment, animView: AnimView, root: View, onEnd: () -> Unit) {
        withContext(Dispatchers.Main) {
            suspendCancellableCoroutine<Boolean> { cont ->
                DownloadManager.getInstance().download(url.urlToCdn(), DownloadOptions.create(), AnimFileLoader(animView, cont))
            }
            onEnd()
        }
    }
}
