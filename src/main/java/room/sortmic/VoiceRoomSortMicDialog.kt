/*
 * Bottom-sheet dialog that lists pending seat applications for a voice room and lets each one be
 * approved or rejected. onCreate builds the repository and loads up to 50 applicants into the
 * adapter, whose audit listener calls agreeSeat or rejectSeat. On approval the returned seat index
 * is checked against RoomManager's seats. If the applicant already holds a seat, they are kicked
 * from it first and then picked onto the new one through TRTCVoiceRoom. After a handled request,
 * dismissIfSingle either closes the sheet or reloads the list.
 */
package room.sortmic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.RecyclerBaseBinding2
import app.room.RoomManager
import app.room.ui.SortMicAdapter
import toast.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.bean.SortMicBean
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback
import kotlinx.coroutines.launch
import org.json.JSONObject
import top.symimi.mycy.R

/**
 * onResult receives an empty string after every agree or reject response, whether it succeeded or
 * not.
 */
class VoiceRoomSortMicDialog(
    private val roomId: Int,
    private val trtcRoom: TRTCVoiceRoom,
    onResult: ((String) -> Unit)?,

    ) : BottomSheetDialogFragment() {

    /**
     * Created in onCreate and nulled in onDestroy, so later calls through it yield null.
     */
    private var presenter: SortMicRepository? = null
    private lateinit var binding: RecyclerBaseBinding2

    /**
     * Starts empty and is filled only by loadData.
     */
    private val adapter = SortMicAdapter(ArrayList(),object :SortMicAdapter.MicAuditListener{
        override fun onAudit(agree: Boolean, bean: SortMicBean.Mic) {
            lifecycleScope.launch {
                if (agree){
                    val result = presenter?.agreeSeat(JSONObject().apply {
                        put("room_id",roomId)
                        put("to_user_id",bean.user_id)
                    })
                    onResult?.invoke("")
                    // The response data is the seat index granted by the server.
                    if (result?.code == 200 && result.data != null) {

                        // For example, a returned 3 maps to seatList[2].
                        val seatIndex = result.data!!
                        // Index 0 is the host seat, the others are 1-based in seatList
                        val selfSeat = if (seatIndex == 0) RoomManager.getInstance().selfSeat else RoomManager.getInstance().seatList[seatIndex - 1]
                        // The applicant is placed only when the target seat has no user.
                        if (selfSeat.userId.isNullOrEmpty()){
                            // An applicant already on another seat is kicked from it first, so
                            // they do not hold two seats.
                            if (RoomManager.getInstance().getSeatIndexByUserId(bean.user_id.toString())>=0){
                                trtcRoom.kickSeat(true, RoomManager.getInstance().getSeatIndexByUserId(bean.user_id.toString()), object : TRTCVoiceRoomCallback.ActionCallback{
                                    override fun onCallback(code: Int, msg: String?) {
                                        // The kick's result code is ignored, so the pick runs even
                                        // if the kick failed.
                                        trtcRoom.pickSeat(true,result.data!!,bean.user_id.toString(),PickSeatCallback{
                                            dismissIfSingle()
                                        })

                                    }

                                })
                            }
                            else{
                                // The pick's result code is ignored, and dismissIfSingle runs
                                // either way.
                                trtcRoom.pickSeat(true,result.data!!,bean.user_id.toString(),PickSeatCallback{
                                    dismissIfSingle()
                                })
                            }

                        }
                        else{
                            // 麦位已占位
                            dismissIfSingle()
                            ToastUtils.showWarning("麦位已被占位")
                        }
                    }
                    else{
                        // On failure the list is reloaded, since it may be stale, and the server
                        // message is shown.
                        loadData()
                        ToastUtils.showError(result?.msg)
                    }

                }
                else{
                    val result = presenter?.rejectSeat(JSONObject().apply {
                        put("room_id",roomId)
                        put("to_user_id",bean.user_id)
                    })
                    onResult?.invoke("")
                    if (result?.code == 200) {
                        dismissIfSingle()
                    }
                    else{
                        ToastUtils.showError(result?.msg)
                    }
                }

            }
        }

    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        // requireContext is available here because the fragment is attached by onCreate.
        presenter = SortMicRepository(requireContext())
        // Loading can start before the view exists because it only updates the adapter, which
        // onViewCreated attaches.
        loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.room_dialog_sort_mic,container,false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing api makes the repository calls return null rather than issue a request.
        presenter?.api = null
        presenter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
    }

    private fun dismissIfSingle(){
        // The data has not yet been refreshed, so it still includes the entry just handled.
        val list = (binding.recyclerView.adapter as? SortMicAdapter)?.data
        if (list != null) {
            // For example, with 1 entry left the sheet closes, while with 3 entries the list is
            // reloaded.
            if (list.size<=1){
                dismiss()
            }
            else{
                loadData()
            }
        }
    }

    private fun loadData(){
        lifecycleScope.launch {
            val result = presenter?.getApplySeatList(JSONObject().apply {
                put("room_id",roomId)
                put("page",0)
                put("page_size",50)
            })
            // Skips the update once the fragment is no longer attached.
            if (isDetached){
                return@launch
            }

            if (result?.code == 200){
                // Assumes a 200 response always carries data.
                adapter.setList(result.data!!.list)
            }
        }
    }

    /**
     * Adapts the TRTC action callback to a lambda that receives the result code.
     */
    private class PickSeatCallback(private val onComplete:(Int)->Unit) : TRTCVoiceRoomCallback.ActionCallback{
        override fun onCallback(code: Int, msg: String?) {
            onComplete.invoke(code)
        }

    }
}
