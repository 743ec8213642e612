/*
 * Bottom sheet for a room's mic counting that shows whether counting is on and lets the user open
 * settings or flip it. The constructor's micCount and scoreMode go into the saved state and come
 * back in onCreate, and onResume turns scoreMode into micCountOn and the label. Tapping the second
 * text goes through switchScore, which asks the repository to update the room, toasts the outcome
 * and closes the sheet.
 */
package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.TwoTextBaseBinding
import app.dialog.CommonDialog
import toast.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.loadingDialog
import kotlinx.coroutines.launch
import top.symimi.mycy.R

/**
 * scoreMode 2 means mic counting is off; any other value (1, or 0 before any change) is on.
 */
class CountMicDialog(var micCount: Int, private var scoreMode: Int):BottomSheetDialogFragment() {
    /** The system re-creates the dialog through this one; onCreate takes back the room and mode it saved. */
    constructor() : this(0, 0)

    /**
     * Only valid after onCreateView has inflated the layout; onResume and the click handler both
     * depend on it.
     */
    private lateinit var binding: TwoTextBaseBinding
    var repository: RoomCommonRepository? = null
    /**
     * Starts true and is recomputed from scoreMode on every onResume, so it reflects the mode the
     * dialog was opened with.
     */
    @JvmField var micCountOn = true
    @JvmField var listener: CommonDialog? = null
    /**
     * Lazy so that requireActivity runs only on first use in switchScore, while the fragment is
     * attached.
     */
    val loadingDialog by lazy {
        requireActivity().loadingDialog()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null on a fresh creation, which keeps the constructor values; after re-creation both
        // values are restored.
        savedInstanceState?.let { micCount = it.getInt("micCount"); scoreMode = it.getInt("scoreMode") }
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_mic_count, container,false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("micCount", micCount)
        outState.putInt("scoreMode", scoreMode)
    }

    override fun onResume() {
        super.onResume()
        // For example, scoreMode 0 or 1 gives true and the on label, while 2 gives false.
        micCountOn = scoreMode != 2
        binding.secondText.text =
            getString(if (micCountOn) R.string.room_on_mic_count else R.string.room_off_mic_count)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.firstText.setOnClickListener(::onClick)
        binding.secondText.setOnClickListener(::onClick)
    }

    private fun onClick(v: View) {
        when (v) {
            binding.firstText -> {
                app.account.SettingsClickListener(this, 2).onClick(v)
                // The confirm dialog lives in this dialog's child fragments, so this one stays open.
            }

            binding.secondText -> {
                // Only switching off asks for confirmation first; switching on sends the request
                // at once.
                if (micCountOn)
                    showWarningMsgDialog(getString(R.string.room_close_mic_count)){
                        switchScore(!micCountOn)
                    }
                else switchScore(!micCountOn)
            }
        }
    }

    fun switchScore(isOn: Boolean) {
        lifecycleScope.launch {
            // Request value follows the constructor convention: 1 turns counting on, 2 turns
            // it off.
            val scoreMode = if (isOn) 1 else 2
            loadingDialog.show()
            val updateRoom = repository?.updateRoom(micCount, seatScoreStatus = scoreMode)
            loadingDialog.dismiss()
            // Only code 200 counts as success; otherwise the response message is shown.
            if (updateRoom != null && updateRoom.code == 200) {
                ToastUtils.show(
                    if (isOn) "打开麦位计数成功" else "关闭麦位计数成功"
                )
            } else ToastUtils.show(
                updateRoom?.msg.toString()
            )
            // Closes the sheet whether or not the update succeeded.
            dismiss()
        }
    }
}
