/*
 * Maps a PK status code to the header image, the visibility of the time text and a countdown;
 * codes outside 0 to 3 change nothing. Codes 2 and 3 both replace the fragment's shared pkTimer
 * and cancel its timer first, so an earlier countdown cannot keep writing to tvPkTime.
 */
package app.weldarix

import com.blankj.utilcode.util.SizeUtils
import coil.load
import util.ImageTransform
import kotlin.jvm.functions.Function0
import top.symimi.mycy.R
import views.setVisible

/**
 * PkStatusUpdater 是一个Kotlin类，实现了Function0接口。
 * 该类的作用是根据PK状态更新UI。
 * 具体实现逻辑为：根据传入的状态值对应不同的图片和文字信息并加载到相应控件上，
 * 状态为2时开启惩罚倒计时，状态为3时开启PK倒计时。
 */
class PkStatusUpdater(
    private val status: Int,
    private val fragment: PkSeatFragment,
    private val countdownSeconds: Int,
    private val retrySeconds: Int
) : Function0<Unit> {
    override fun invoke() {
        when (status) {
            // Code 0 hides the time text, rounds the background's corners by 20 dp converted to
            // pixels, and routes clicks on it to SeatClickListener.
            0 -> {
                fragment.requireBinding().tvPkTimeBg.load(R.mipmap.room_pk_start)
                fragment.binding.tvPkTime.setVisible(false)
                ImageTransform.round(SizeUtils.dp2px(20f), fragment.binding.tvPkTimeBg)
                fragment.binding.tvPkTimeBg.setOnClickListener(SeatClickListener(fragment))
            }
            1 -> {
                fragment.requireBinding().tvPkTimeBg.load(R.mipmap.room_pk_ready)
                fragment.binding.tvPkTime.setVisible(false)
            }
            2 -> {
                fragment.requireBinding().tvPkTimeBg.load(R.mipmap.room_pk_punish)
                fragment.binding.tvPkTime.setVisible(true)
                fragment.pkTimer?.timer?.cancel()
                // This countdown runs for retrySeconds with false as its third argument, and its
                // callback is PkStatusCheckCallback, unlike code 3.
                fragment.pkTimer = CountdownTextTimer(
                    retrySeconds.toLong(),
                    fragment.binding.tvPkTime,
                    false,
                    PkStatusCheckCallback(fragment)
                )
                fragment.pkTimer?.start()
            }
            // Code 3 also hides both result images, then counts down countdownSeconds and hands
            // retrySeconds on to PkStatusRetryCallback.
            3 -> {
                fragment.requireBinding().ivPkResultRight.setVisible(false)
                fragment.binding.ivPkResultLeft.setVisible(false)
                fragment.binding.tvPkTimeBg.load(R.mipmap.room_pk_ing)
                fragment.binding.tvPkTime.setVisible(true)
                fragment.pkTimer?.timer?.cancel()
                fragment.pkTimer = CountdownTextTimer(
                    countdownSeconds.toLong(),
                    fragment.binding.tvPkTime,
                    true,
                    PkStatusRetryCallback(fragment, retrySeconds)
                )
                fragment.pkTimer?.start()
            }
        }
    }
}
