/*
 * Loads SVGA animations from a URL or from app assets into SVGA image views, and starts playback
 * once parsing succeeds. Every function uses the shared parser and sets a frame size before
 * decoding. All view setup happens inside the parse-completion callback, so the view is only
 * touched once a video entity exists. URLs are passed through urlToCdn before they are parsed.
 * Parse errors and malformed URLs are only logged, so callers get no failure signal.
 */
package com.star.cosmo.common.ktx

import android.graphics.Color
import android.os.Handler
import android.text.TextPaint
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGACallback
import app.action.AvatarLoadTask
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.blankj.utilcode.util.LogUtils
import com.opensource.svgaplayer.CosmoSVGAImageView
import com.opensource.svgaplayer.SVGAImageView
import com.blankj.utilcode.util.ScreenUtils
import java.net.MalformedURLException
import java.net.URL

/**
 * A null width or height falls back to the screen dimension; for example, width 300 with no height
 * decodes at 300 by the full screen height.
 */
fun loadSvga(url: String, view: CosmoSVGAImageView, width: Int? = null, height: Int? = null) {
    try {
        val dispatcher = SVGAParser.shareParser()
        val frameWidth = width ?: ScreenUtils.getScreenWidth()
        dispatcher.setFrameSize(frameWidth, height ?: ScreenUtils.getScreenHeight())
        // If the converted address is malformed, the URL constructor throws MalformedURLException,
        // which the catch below turns into a log entry.
        dispatcher.decodeFromURL(URL(url.urlToCdn()), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                view.setVideoItem(videoItem)
                view.startAnimation()
            }

            override fun onError() {
                LogUtils.e("onComplete-> onError")
            }
        })
    } catch (e: MalformedURLException) {
        LogUtils.e("MalformedURLException-> onError")
        e.printStackTrace()
    }
}




/**
 * Plays an animation once whose text layer keyed "name" shows the nickname followed by a fixed
 * entered-the-room phrase, while a background task gets the avatar address, a handler and the same
 * dynamic entity.
 */
fun loadSvgaWithEntity(
    url: String,
    nickName: String,
    avatar: String,
    view: CosmoSVGAImageView,
    width: Int? = null,
    height: Int? = null
) {
    try {
        val dispatcher = SVGAParser.shareParser()
        val frameWidth = width ?: ScreenUtils.getScreenWidth()
        dispatcher.setFrameSize(frameWidth, height ?: ScreenUtils.getScreenHeight())
        dispatcher.decodeFromURL(URL(url.urlToCdn()), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val builder = SVGADynamicEntity()
                val textPaint = TextPaint().apply {
                    color = Color.WHITE
                    textSize = 22F
                }
                builder.setDynamicText(" $nickName 进入了房间", textPaint, "name")
                val url = avatar.urlToCdn()
                // The no-argument Handler binds to the looper of the thread running this
                // completion callback.
                val handler = Handler()
                val task = AvatarLoadTask(url, handler, builder)
                // The avatar work runs on its own thread, and the drawable below is built from the
                // same dynamic entity without waiting for it.
                Thread(task).start()

                val dynamicEntity = SVGADrawable(videoItem, builder)

                view.setVideoItem(videoItem)
                view.loops = 1
                // Installs a drawable built from both the video and the dynamic entity, so the
                // text and avatar settings take part in rendering.
                view.setImageDrawable(dynamicEntity)
                view.fillMode = SVGAImageView.FillMode.Clear
                view.callback = object : SVGACallback {
                    fun onPause() {}
                    override fun onFinished() {}
                    override fun onRepeat() {}
                    override fun onStep(frame: Int, percentage: Double) {}
                }
                view.startAnimation()
            }

            override fun onError() {
                LogUtils.e("onComplete-> onError")
            }
        })
    } catch (e: MalformedURLException) {
        LogUtils.e("MalformedURLException-> onError")
        e.printStackTrace()
    }
}


/**
 * Same steps as the CosmoSVGAImageView overload above, for a plain SVGAImageView.
 */
fun loadSvga(url: String, view: SVGAImageView, width: Int? = null, height: Int? = null) {
    try {
        val dispatcher = SVGAParser.shareParser()
        val frameWidth = width ?: ScreenUtils.getScreenWidth()
        dispatcher.setFrameSize(frameWidth, height ?: ScreenUtils.getScreenHeight())
        dispatcher.decodeFromURL(URL(url.urlToCdn()), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                view.setVideoItem(videoItem)
                view.startAnimation()
            }

            override fun onError() {
                LogUtils.e("onComplete-> onError")
            }
        })
    } catch (e: MalformedURLException) {
        LogUtils.e("MalformedURLException-> onError")
        e.printStackTrace()
    }
}

/**
 * Always decodes at full screen size, and onFinish only ever receives the fixed string
 * "onFinished".
 */
fun loadSvga(
    url: String,
    view: SVGAImageView,
    loop: Int? = null,
    onFinish: (String) -> Unit,
) {
    try {
        val dispatcher = SVGAParser.shareParser()
        val frameWidth = ScreenUtils.getScreenWidth()
        dispatcher.setFrameSize(frameWidth, ScreenUtils.getScreenHeight())
        dispatcher.decodeFromURL(URL(url.urlToCdn()), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                view.setVideoItem(videoItem)
                // The repeat count and Clear fill mode are set only when loop is given; with null,
                // the view keeps its existing settings.
                loop?.let {
                    view.loops = it
                    view.fillMode = SVGAImageView.FillMode.Clear
                }
                view.callback = object : SVGACallback {
                    fun onPause() {}
                    override fun onFinished() {}
                    override fun onRepeat() {}
                    // onFinish fires before playback actually ends and can run many times in one
                    // pass, so callers must tolerate repeated calls.
                    override fun onStep(frame: Int, percentage: Double) {
                        // Reported on every step once playback is past 75%
                        if (percentage > 0.75) {
                            onFinish("onFinished")
                        }
                    }
                }
                view.startAnimation()
            }

            override fun onError() {
                LogUtils.e("onComplete-> onError")
            }
        })
    } catch (e: MalformedURLException) {
        LogUtils.e("MalformedURLException-> onError")
        e.printStackTrace()
    }
}

/**
 * Plays an asset file once and invokes callback with true when playback finishes; a null callback
 * is skipped.
 */
fun loadSvgaFromAssets(
    path: String,
    view: SVGAImageView,
    callback: ((Boolean) -> Unit)?,
) {
    try {
        val dispatcher = SVGAParser.shareParser()
        val frameWidth = ScreenUtils.getScreenWidth()
        dispatcher.setFrameSize(frameWidth, ScreenUtils.getScreenHeight())
        // A missing asset makes assets.open throw IOException, which reaches the caller because
        // only MalformedURLException is caught; the path also serves as the parser's cache key.
        dispatcher.decodeFromInputStream(view.context.assets.open(path), path, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                view.setVideoItem(videoItem)
                    view.loops = 1
                    view.callback = object : SVGACallback {
                        fun onPause() {}
                        override fun onFinished() {
                            callback?.invoke(true)
                        }
                        override fun onRepeat() {}
                        override fun onStep(frame: Int, percentage: Double) {}
                    }
                view.startAnimation()
            }

            override fun onError() {
                LogUtils.e("onComplete-> onError")
            }
        }, true)
    } catch (e: MalformedURLException) {
        LogUtils.e("MalformedURLException-> onError")
        e.printStackTrace()
    }
}
