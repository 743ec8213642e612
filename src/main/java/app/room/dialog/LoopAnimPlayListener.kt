/*
 * Replays the file in an endless loop each time the AnimView's playback is destroyed, stretched to
 * fill the view, and deletes the file when playback fails.
 */
package app.room.dialog

import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File

class LoopAnimPlayListener(
    private val file: File,
    private val view: AnimView
) : IAnimListener {
    override fun onVideoStart() {
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
    }

    override fun onVideoComplete() {
    }

    override fun onVideoDestroy() {
        view.startPlay(file)
        // Int.MAX_VALUE as the loop count keeps the replay going for as long as practical.
        view.setLoop(Int.MAX_VALUE)
        view.setScaleType(ScaleType.FIT_XY)
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        if (file.exists()) {
            file.delete()
        }
    }
}
