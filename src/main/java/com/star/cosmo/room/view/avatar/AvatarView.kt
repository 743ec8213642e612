/*
 * Renders one room seat: an avatar with frame, seat name, charm tag, mute badge, a speaking wave
 * and short-lived overlays. Callers push state through setters, and reset returns the seat to its
 * empty look and clears waveUrl and avatarUrl. The speaking indicator has two paths chosen by
 * waveUrl: loadSvgaWave records an SVGA url so that setWaveActive drives svgaWave, and with no url
 * setWaveActive drives the plain WaveView. Two timers run on the view: a per-second countdown
 * label and a three-second sticker display, each cancelled and replaced when started again.
 */
package com.star.cosmo.room.view.avatar

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.opensource.svgaplayer.SVGAImageView
import com.star.cosmo.common.ktx.formatHotValue
import com.star.cosmo.common.ktx.loadSvga
import com.star.cosmo.common.view.AvatarFrameView
import com.star.cosmo.room.view.WaveView
import views.setVisible
import top.symimi.mycy.R

class AvatarView constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Held so that a new startCountDown call, or detaching from the window, can cancel the running
     * countdown; null when none has been started or after detach.
     */
    private var countDown: CountDown2? = null
    /**
     * Kept so that a second sticker cancels the previous hide timer, which would otherwise hide
     * the new sticker before its own three seconds are up.
     */
    private var stickerTimer: CountDownTimer? = null
    val tvSeatName by lazy {
        findViewById<TextView>(R.id.tv_seat_name)
    }
    val avatarFrameView by lazy {
        findViewById<AvatarFrameView>(R.id.afv_avatar)
    }
    val ivSticker by lazy {
        findViewById<ImageView>(R.id.iv_sticker)
    }
    val waveView by lazy {
        findViewById<WaveView>(R.id.waveView)
    }
    val ivMute by lazy {
        findViewById<ImageView>(R.id.iv_manager_mute)
    }
    val tvCharm by lazy {
        findViewById<TextView>(R.id.tv_charm_tag)
    }
    val tvCountDown by lazy {
        findViewById<TextView>(R.id.tv_count_down)
    }

    val svgaWave by lazy {
        findViewById<SVGAImageView>(R.id.svga_frame_wave)
    }
    /**
     * Empty means no SVGA wave is set, and setWaveActive then falls back to waveView.
     */
    var waveUrl = ""
    var avatarUrl = ""

    init {
        LayoutInflater.from(context).inflate(R.layout.room_avatar_view, this, true)
        context.obtainStyledAttributes(attrs, R.styleable.AvatarView).apply {
            recycle()
        }
    }

    fun reset() {
        avatarFrameView.setAvatarUrl(R.mipmap.room_seat_empty_icon)
        tvSeatName.text = resources.getString(R.string.room_seat_empty)
        avatarFrameView.setFrameUrl("")
        svgaWave.stopAnimation()
        svgaWave.setVisible(false)
        avatarUrl = ""
        waveUrl = ""
    }

    /**
     * endTime is an absolute epoch-millisecond instant and duration is what remains from now. A
     * past endTime gives a non-positive duration, for which CountDownTimer calls onFinish at once,
     * so the label is hidden again.
     */
    fun startCountDown(endTime: Long) {
        countDown?.cancel()
        tvCountDown.setVisible(true)
        val duration = endTime - System.currentTimeMillis()
        val countDown = CountDown2(duration, this)
        this.countDown = countDown
        countDown.start()
    }

    class CountDown2(millisInFuture: Long, private val view: AvatarView) :
        CountDownTimer(millisInFuture, 1000) {


        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds, truncated: 4500 ms left shows "4 s".
            view.tvCountDown.text = "${millisUntilFinished/1000} s"
        }

        override fun onFinish() {
            view.tvCountDown.text = ""
            view.tvCountDown.setVisible(false)
        }

    }

    /**
     * Loads url into ivSticker asynchronously through Coil, shows it, and hides it when the
     * three-second timer finishes; calling again restarts the three seconds.
     */
    fun showGifSticker(url: String) {
        LogUtils.a("startGifSticker")
        stickerTimer?.cancel()
        val imageLoader = coil.Coil.imageLoader(ivSticker.context)
        val builder = coil.request.ImageRequest.Builder(ivSticker.context)
        builder.data(url)
        builder.target(ivSticker)
        imageLoader.enqueue(builder.build())
        ivSticker.setVisible(true)
        stickerTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                LogUtils.a("onTick")
            }

            override fun onFinish() {
                LogUtils.a("onFinish")
                ivSticker.setVisible(false)
            }

        }
        LogUtils.a("start $stickerTimer")
        stickerTimer?.start()
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        tvCountDown.setVisible(false)
        // Stops later ticks from writing to the label after the view has left the window.
        countDown?.cancel()
        countDown = null
    }


    fun setCharm(charm: Int) {
        tvCharm.text = formatHotValue(charm.toLong())
    }

    fun setCharmVisible(visible: Boolean){
        tvCharm.setVisible(!visible)
    }

    fun loadSvgaWave(url: String) {
        waveUrl = url
        loadSvga(url, svgaWave)
        // The SVGA view stays hidden here; only setWaveActive(true) shows it.
        svgaWave.setVisible(false)
    }

    /**
     * With an SVGA url set, the plain WaveView is always forced off. If svgaWave is mid-animation,
     * visibility is applied in onFinished, and this callback replaces any callback set before.
     */
    fun setWaveActive(active: Boolean) {
        if (waveUrl.isEmpty()) {
            waveView.setVisible(active)
            waveView.setWaveStart(active)
        } else {
            waveView.setVisible(false)
            waveView.setWaveStart(false)
            // a running wave animation is left to finish before its visibility changes
            if (svgaWave.isAnimating) {
                svgaWave.setCallback(object : com.opensource.svgaplayer.SVGACallback {
                    override fun onFinished() {
                        svgaWave.setVisible(active)
                    }

                    override fun onRepeat() {
                    }

                    override fun onStep(frame: Int, percentage: Double) {
                    }
                })
            } else {
                svgaWave.setVisible(active)
            }
        }
    }

    fun setMuteStatus(mute: Int) {
        // 1 and 2 pick the enabled or disabled mic icon and 0 hides the badge; any other value
        // leaves ivMute as it was.
        when (mute) {
            1 -> {
                ivMute.setVisible(true)
                ivMute.setImageResource(R.mipmap.room_mic_enable_img)
            }

            2 -> {
                ivMute.setVisible(true)
                ivMute.setImageResource(R.mipmap.room_disable_mic_img)
            }

            0 -> {
                ivMute.setVisible(false)
            }
        }
    }

}
