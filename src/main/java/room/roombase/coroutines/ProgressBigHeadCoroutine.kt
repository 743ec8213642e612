package room.roombase.coroutines

import app.business.continuation.UserIdUtils
import android.graphics.Color
import androidx.lifecycle.withResumed
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.ui.roombase.RoomBaseFragment
import app.databinding.RoomBinding
import app.room.dialog.RoomUserScoreDialog

/**
 * Fills the fragment's big-head avatar view from one seat; a seat with no user resets the view to
 * an empty seat instead of showing seat data.
 */
internal class ProgressBigHeadCoroutine(
    private val fragment: RoomBaseFragment,
    private val seat: SeatBean
) {

    suspend fun run() {
        // withResumed runs the block only while the fragment is resumed, suspending until then, so
        // binding and views are used only in that state.
        fragment.lifecycle.withResumed {
            LogUtils.e("mBigHeadMainUser", fragment.getViewModel().bigHeadSeat.value?.toJson())
            with((fragment.binding as RoomBinding).imgHead) {
                if (UserIdUtils.isMainUser(seat.userId)) {
                    // An empty seat's view is cleared and shows zero charm with mute status 0.
                    reset()
                    setMuteStatus(0)
                    setCharm(0)
                    setCharmVisible(seat.isOffScore)
                } else {
                    setCharmVisible(seat.isOffScore)
                    setCharm(seat.seatScore)
                    seat.userAvatar?.apply {
                        avatarFrameView.setAvatarUrl(this)
                    }
                    tvSeatName.text = seat.userName
                    tvSeatName.setTextColor(Color.WHITE)
                    setWaveActive(seat.isTalk)
                    // Starts at status 1 and switches to 0 only when the seat user is not muted,
                    // so a muted seat keeps status 1.
                    setMuteStatus(1)
                    if (!seat.isUserMute) {
                        setMuteStatus(0)
                    }
                    // A countdown starts only for an end time still in the future; past or zero
                    // end times start none.
                    if (seat.endTime > System.currentTimeMillis()) {
                        startCountDown(seat.endTime)
                    }

                    fragment.applySeatCustomInfo(seat)

                    tvCharm.setOnClickListener {
                        // Tapping charm opens the score dialog except in room mode 2; a missing
                        // userName is passed as empty.
                        if (fragment.getViewModel().roomInfo.value?.model_type != 2) {
                            seat.userId?.run {
                                //魅力值打开
                                RoomUserScoreDialog(
                                    seat.userName ?: "",
                                    toInt()
                                ).apply {
                                    show(
                                        fragment.activity?.supportFragmentManager!!,
                                        tag
                                    )
                                }
                            }
                        }
                    }
                }

                // 房间模式为 2 时始终显示魅力值
                if (fragment.getViewModel().roomInfo.value?.model_type == 2) {
                    // This last step overrides the earlier setCharmVisible calls: mode 2 always
                    // shows charm, other modes follow isOffScore.
                    setCharmVisible(true)
                } else {
                    setCharmVisible(seat.isOffScore)
                }
            }
        }
    }
}
