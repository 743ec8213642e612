/*
 * Renders one room seat: avatar, frame, speaking wave, sticker, mute icon, charm tag and countdown
 * label, all inflated from a layout and looked up lazily. Callers push seat state in through the
 * setters. resetSeat clears the stored avatar and wave urls, so later loads and wave choices start
 * fresh. The wave is drawn by a WaveView, or by an SVGA view once a wave url is set, and two
 * timers hide the sticker and count the label down.
 */
package com.star.cosmo.room.view.avatar

import com.opensource.svgaplayer.SVGACallback
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAImageView
import com.star.cosmo.common.ktx.formatHotValue
import com.star.cosmo.common.ktx.imageThumbnail100dp
import com.star.cosmo.common.ktx.loadSvga
import com.star.cosmo.room.view.WaveView
import com.tencent.liteav.trtcvoiceroom.ui.utils.Utils
import top.symimi.mycy.R
import views.setVisible

class AvatarPaipaiView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Each child is resolved by id on first access, so none may be touched before the layout is
     * inflated in init.
     */
    val tvSeatName: TextView by lazy { findViewById<TextView>(R.id.tv_seat_name) }
    val avatarView: ImageView by lazy { findViewById<ImageView>(R.id.civ_avatar) }
    val ivSticker: ImageView by lazy { findViewById<ImageView>(R.id.iv_sticker) }
    val waveView: WaveView by lazy { findViewById<WaveView>(R.id.waveView) }
    val ivMute: ImageView by lazy { findViewById<ImageView>(R.id.iv_manager_mute) }
    val tvCharm: TextView by lazy { findViewById<TextView>(R.id.tv_charm_tag) }
    val tvCountDown: TextView by lazy { findViewById<TextView>(R.id.tv_count_down) }
    val ivFrame: ImageView by lazy { findViewById<ImageView>(R.id.iv_frame) }
    val svgaWave: SVGAImageView by lazy { findViewById<SVGAImageView>(R.id.svga_frame_wave) }
    private var stickerTimer: CountDownTimer? = null
    var countDownTimer: CountDownLabelTimer? = null
    /**
     * When empty, setWaveVisible drives the plain WaveView; otherwise it uses the SVGA wave.
     */
    var waveUrl: String = ""
    var selectedImageRes: Drawable? = null
        set(value) {
            field = value
            avatarView.setImageDrawable(value)
        }

    var avatarUrl = ""

    init {
        // Inflation must come before the next lines, because assigning selectedImageRes reaches
        // avatarView through its lazy lookup.
        LayoutInflater.from(context).inflate(R.layout.room_avatar_paipai_view, this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AvatarView)
        // Index 0 of the AvatarView styleable; this is null when the attribute is not set.
        selectedImageRes = typedArray.getDrawable(0)
        typedArray.recycle()
    }

    fun loadAvatar(url: String) {
        // Repeating the current url does nothing. resetSeat empties avatarUrl, so the same url
        // loads again after a reset.
        if (avatarUrl == url) return
        avatarUrl = url
        avatarView.load(url.imageThumbnail100dp()) {
            placeholder(R.mipmap.common_default_avatar)
            error(R.mipmap.common_default_avatar)
        }
    }

    fun setFrameUrl(url: String) {
        if (url.isEmpty()) {
            ivFrame.setVisible(false)
        } else {
            ivFrame.setVisible(true)
            val context = ivFrame.context
            // When the context fails this check, the frame is made visible but nothing is loaded
            // into it.
            if (Utils.isValidContextForGlide(context)){
                Glide.with(context).load(url).into(ivFrame)
            }
        }
    }

    fun resetSeat() {
        avatarView.load(R.mipmap.room_seat_heart_default)
        ivFrame.setVisible(false)
        svgaWave.stopAnimation()
        svgaWave.setVisible(false)
        avatarUrl = ""
        waveUrl = ""
        tvSeatName.text = resources.getString(R.string.room_seat_empty)
    }

    fun startCountDown(endTime: Long) {
        countDownTimer?.cancel()
        tvCountDown.setVisible(true)
        // The duration is whatever remains until endTime, so an endTime 30,000 ms ahead gives a 30
        // s timer. A past endTime gives a non-positive duration, which CountDownTimer finishes at
        // once.
        countDownTimer = CountDownLabelTimer(endTime - System.currentTimeMillis(),this)
        countDownTimer?.start()
    }

    fun showGifSticker(url:String) {
        LogUtils.a("startGifSticker")
        stickerTimer?.cancel()
        ivSticker.load(url)
        ivSticker.setVisible(true)
        // Cancelling the previous timer above gives each new sticker a full 3 s. The 1 s ticks
        // only log, and the finish hides the sticker.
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

    fun loadWaveSvga(url: String) {
        waveUrl = url
        loadSvga(url, svgaWave)
        // The SVGA wave stays hidden after loading until setWaveVisible shows it.
        svgaWave.setVisible(false)
    }

    fun setWaveVisible(visible: Boolean) {
        if (waveUrl.isEmpty()) {
            waveView.setVisible(visible)
            waveView.setWaveStart(visible)
        } else {
            svgaWave.setVisible(visible)
            waveView.setVisible(false)
            // While the svga animation runs, apply the visibility again once it finishes
            if (svgaWave.isAnimating) {
                // onFinished reapplies the visibility passed to this call once the running
                // animation ends.
                svgaWave.setCallback(object : SVGACallback {
                    override fun onFinished() {
                        svgaWave.setVisible(visible)
                    }

                    override fun onRepeat() {
                    }

                    override fun onStep(frame: Int, percentage: Double) {
                    }
                })
            } else {
                svgaWave.setVisible(visible)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching hides the label and drops the timer, so it no longer writes to this view's
        // label.
        tvCountDown.setVisible(false)
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun setCharm(charm: Int) {
        tvCharm.text = formatHotValue(charm.toLong())
    }

    fun setCharmVisible(visible: Boolean) {
        // The flag is inverted: true hides the charm tag and false shows it.
        tvCharm.setVisible(!visible)
    }

    fun setMuteStatus(status: Int) {
        // Status 0 hides the mute icon, while 1 and 2 show it with different images. Any other
        // status leaves it unchanged.
        when (status) {
            0 -> {
                ivMute.setVisible(false)
            }
            1 -> {
                ivMute.setVisible(true)
                ivMute.setImageResource(R.mipmap.room_mic_enable_img)
            }
            2 -> {
                ivMute.setVisible(true)
                ivMute.setImageResource(R.mipmap.room_disable_mic_img)
            }
        }
    }
}
