/*
 * A bottom-sheet dialog for a new order. onCreate applies the bottom-sheet style and builds the
 * repository, onCreateView inflates the order form, and onViewCreated gives this dialog to three
 * click listeners, each with its own kind code.
 */
package room.dialog.coroutine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.account.ActionClickListener
import app.databinding.InputFormBase
import app.mine.settings.MultiClickListener
import app.room.dialog.RoomCommonRepository
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.bean.RoomInfoBean
import top.symimi.mycy.R

/**
 * 派单：填写订单内容和价格后下单；下单成功后先调用 [onSuccess] 再关闭。
 */
class NewOrderDialog(val roomInfo: RoomInfoBean, val onSuccess: () -> Unit) : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: InputFormBase
    /**
     * It needs requireContext(), so it is built in onCreate after attachment, not when the dialog
     * is constructed.
     */
    lateinit var mRoomCommonRepository: RoomCommonRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        mRoomCommonRepository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_new_order, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each listener keeps this dialog and an action code; the same code 3 goes to two
        // different listener classes.
        binding.imageView.setOnClickListener(MultiClickListener(this, 3))
        binding.formLayout.setOnClickListener(room.chat.ActionClickListener(this, 3))
        binding.actionText.setOnClickListener(ActionClickListener(this, 5))
    }
}
