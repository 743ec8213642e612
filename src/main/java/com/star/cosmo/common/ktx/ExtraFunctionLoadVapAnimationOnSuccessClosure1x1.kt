/*
 * VAP player listener that signals the end of playback by calling onFinish with an empty string,
 * both when the video completes and when it fails.
 */
package com.star.cosmo.common.ktx

import android.util.Log
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import java.io.File

class ExtraFunctionLoadVapAnimationOnSuccessClosure1x1(private val file: File, private val onFinish: (msg: String) -> Unit) :
    IAnimListener {
    override fun onFailed(errorType: Int, errorMsg: String?) {
        // On failure the animation file is deleted before onFinish runs, so the file is gone by
        // the time the caller is notified.
        if (file.exists()) {
            file.delete()
        }
        onFinish.invoke("")
    }

    override fun onVideoComplete() {
        onFinish.invoke("")
        Log.d("gift_task", "onVideoComplete vap")
    }

    override fun onVideoDestroy() {

    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
    }

    override fun onVideoStart() {

    }
}
