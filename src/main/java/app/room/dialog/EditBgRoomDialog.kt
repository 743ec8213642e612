package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.databinding.RecyclerTextBaseBinding
import app.room.ui.LiveBgAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.RoomBgBeanItem
import com.star.cosmo.room.bean.RoomInfoBean
import kotlinx.coroutines.launch
import top.symimi.mycy.R

class EditBgRoomDialog(internal val roomInfo: RoomInfoBean) : BottomSheetDialogFragment() {

    private lateinit var binding: RecyclerTextBaseBinding
    internal var adapter: LiveBgAdapter? = null
    internal var repository: RoomCommonRepository? = null
    /**
     * Stays empty until a background is tapped, so saving before that sends an empty background.
     */
    @JvmField internal var selectedPath: String = ""
    /**
     * Lazy, so requireActivity runs on first use, once the fragment is attached.
     */
    @JvmField internal val loadingDialog = lazy { requireActivity().loadingDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        // requireContext is valid here because onCreate runs after the fragment is attached.
        repository = RoomCommonRepository(requireContext())

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.room_dialog_room_bg_edit, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = LiveBgAdapter(arrayListOf(), object : LiveBgAdapter.OnBgSelectListener {
            override fun onBgSelected(item: RoomBgBeanItem) {
                selectedPath = item.path
            }
        })
        binding.recyclerView.adapter = adapter

        // Both launches use the fragment's lifecycleScope, so they are cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch { fetchRoomBgData() }
        binding.textView.setOnClickListener {
            // Each tap launches a separate save, so repeated taps can send several update
            // requests.
            lifecycleScope.launch(block = BackgroundSaveContinuation(this@EditBgRoomDialog))
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
