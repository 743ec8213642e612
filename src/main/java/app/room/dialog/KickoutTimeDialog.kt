/*
 * A bottom sheet for choosing how long to kick a target user out of a room. Its two inline rows
 * call kickUser directly, and the other rows hand this sheet and a number to separate listener
 * classes. kickUser posts the room, target, minute and reason, then closes the sheet. On a 200
 * reply it tells the listener, takes the user off their voice seat and toasts success. onCreate
 * builds the repository and onCreateView the binding, so both exist before onViewCreated wires the
 * clicks.
 */
package app.room.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.base.AppContext
import app.dialog.ActionClickListener
import app.dialog.DialogClickHandler
import app.guild.GuildActionClickListener
import app.databinding.DialogKickoutTimeBinding
import app.room.RoomManager
import toast.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.RoomInfoBean
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import kotlinx.coroutines.launch
import org.json.JSONObject
import top.symimi.mycy.R

class KickoutTimeDialog(
    val mRoomInfoBean: RoomInfoBean?,
    val targetUserId: Int,
    val reason: String
) : BottomSheetDialogFragment() {
    /** The system re-creates the sheet through this one; onCreate then closes it. */
    constructor() : this(null, 0, "")


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    companion object {
        /**
         * Passed to setStyle in onCreate together with the sheet theme.
         */
        const val DEFAULT_STYLE = DialogFragment.STYLE_NORMAL
    }

    lateinit var binding: DialogKickoutTimeBinding
    /**
     * Called only after a kick the server accepted, with targetUserId, and before the seat kick;
     * it stays null unless a caller sets it.
     */
    @JvmField var listener: OnKickoutListener? = null
    /**
     * Null until onCreate. While it is null, kickUser sends no request, gets a null response and
     * takes the failure toast path.
     */
    var repository: RoomCommonRepository? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DEFAULT_STYLE, R.style.room_emoji_AppBottomSheet)
        // The kick's room and listener went with the screen the system re-created.
        if (mRoomInfoBean == null) dismiss()
        // This still runs on the dismissed re-created sheet, because dismiss does not stop
        // onCreate from finishing.
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout is inflated unattached; its root becomes the sheet's content.
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_kickout_time, container, false)


        return binding.root
    }

    interface OnKickoutListener {
        fun onKickout(userId: Int)
    }

    /**
     * Each time label sends its minutes to the server: the hour, day, week, month and forever rows
     * through the first commit's handlers (60, 1440, 10080, 43200, 5184000); 取消 closes the sheet.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTime1.setOnClickListener {
            kickUser(2)
        }
        binding.tvTime6.setOnClickListener {
            kickUser(3)
        }
        binding.tvTime5.setOnClickListener(ActionClickListener(this, 3))
        binding.tvTime3.setOnClickListener(DialogClickHandler(this, 2))
        binding.tvTime8.setOnClickListener(GuildActionClickListener(this, 1))
        binding.tvTime7.setOnClickListener(SeatActionClickListener(this, 0))
        binding.tvTime4.setOnClickListener(ProfileClickListener(this, 0))
        binding.tvTime2.setOnClickListener {
            dismiss()
        }
    }

    /**
     * minute is sent unchanged in the "minute" field. A null room id leaves room_id out of the
     * params, since JSONObject.put with a null value removes the key.
     */
    fun kickUser(minute:Int) {
        val roomId = mRoomInfoBean?.room_id
        lifecycleScope.launch {
            // The seat index is read before the request, so the seat kick uses the seat the user
            // held when the row was tapped.
            val seatUserIndex = RoomManager.getInstance().getSeatIndexByUserId(targetUserId.toString())

            val response = repository?.run {
                val params = JSONObject().apply {
                    put("room_id", roomId)
                    put("to_user_id", targetUserId)
                    put("minute", minute)
                    put("remark", reason)
                }
                executeRequest { this@run.removeUserCoroutine(params) }
            }
            // The sheet closes before the reply is checked, so it closes on both failure and
            // success.
            dismiss()
            // A null response, from a missing repository or from executeRequest, also counts as
            // failure and toasts a null message.
            if (response == null || response.code != 200) {
                ToastUtils.show(response?.msg)
                return@launch
            }
            listener?.onKickout(targetUserId)
            // 执行踢下麦
            TRTCVoiceRoom.sharedInstance(AppContext.AppContextHolder.getContext()).kickSeat(
                true,
                seatUserIndex,
                NoOpActionCallback(),
            )
            // The success toast shows only after the listener call and the seat kick have been
            // issued.
            ToastUtils.show("踢出成功")
        }
    }
}
