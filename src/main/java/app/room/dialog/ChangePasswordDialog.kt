/*
 * Bottom sheet where a new room password is typed and saved. onCreate builds the repository before
 * any view exists. The code input then reports changes to a PasswordChangeListener that holds this
 * dialog. The updateRoomInfo extension uses repository, roomInfo and loadingDialog to save the
 * password and close the sheet on success.
 */
package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.SmsCodeBase
import app.widget.PasswordChangeListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.RoomInfoBean
import top.symimi.mycy.R

class ChangePasswordDialog(val roomInfo: RoomInfoBean) : BottomSheetDialogFragment() {
    private lateinit var binding: SmsCodeBase
    var repository: RoomCommonRepository? = null
    /**
     * Built on first access, so it may be first read only while the dialog is attached to an
     * activity.
     */
    val loadingDialog by lazy { requireActivity().loadingDialog() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DEFAULT_STYLE, R.style.room_emoji_AppBottomSheet)
        // Set here, so it is non-null for every call made after onCreate.
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_change_pw, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener gets this dialog, which lets it reach updateRoomInfo and the loading
        // dialog.
        binding.codeInput.setOnChangeListener(PasswordChangeListener(this))
        binding.closeIcon.setOnClickListener { dismiss() }
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
