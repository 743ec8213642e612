// Stand-in for com.tencent.qgame.animplayer.inter.IAnimListener (Tencent VAP, not served here).
// Kotlin, so that Java implementers find onVideoConfigReady's default in IAnimListener.DefaultImpls.
package com.tencent.qgame.animplayer.inter

import com.tencent.qgame.animplayer.AnimConfig

interface IAnimListener {
    /** Called once the file's config is read; returning false stops the play. */
    fun onVideoConfigReady(config: AnimConfig): Boolean {
        return true
    }

    fun onVideoStart()

    fun onVideoRender(frameIndex: Int, config: AnimConfig?)

    fun onVideoComplete()

    fun onVideoDestroy()

    fun onFailed(errorType: Int, errorMsg: String?)
}
