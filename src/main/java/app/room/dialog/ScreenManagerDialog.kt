/*
 * Shows a bottom sheet with two text actions for a room. onCreate applies the sheet style and
 * builds the repository. onCreateView inflates the binding, and onViewCreated labels the chat
 * toggle from the room's public chat status and wires both click listeners. Those listeners
 * receive this fragment, so they can reach the binding, the repository and the loading dialog
 * through it.
 */
package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.TextPairBase
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.RoomInfoBean
import listener.ViewClickListener
import top.symimi.mycy.R

class ScreenManagerDialog(val roomInfo: RoomInfoBean) : BottomSheetDialogFragment() {
    lateinit var binding: TextPairBase
    lateinit var repository: RoomCommonRepository

    /**
     * Created on first access, and it needs the fragment to be attached to an activity.
     */
    private val loadingDialog by lazy {
        requireActivity().loadingDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style applies before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        // Created here so the lateinit repository exists before any view callback uses it.
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is assigned only here, so reading it earlier throws
        // UninitializedPropertyAccessException.
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_screen_manager, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Status 1 labels the toggle "close chat". Any other value labels it "open chat".
        if (roomInfo.public_chat_status == 1) {
            binding.subText.text = "关闭聊天"
        } else {
            binding.subText.text = "开启聊天"
        }
        binding.titleText.setOnClickListener(ViewClickListener(this, 1))
        binding.subText.setOnClickListener(DialogClickListener3(this, 1))
    }

    /**
     * Gives outside callers the private lazy loading dialog. The first call creates it.
     */
    @JvmName("getLoadingDialog_getter_field")
    fun getLoadingDialog(): LoadingWeakReference = loadingDialog

    companion object {
        /**
         * Has the same value as the style passed to setStyle in onCreate.
         */
        const val dialogStyle = BottomSheetDialogFragment.STYLE_NORMAL
    }
}
