/*
 * A bottom sheet dialog that collects three choices: a seat group, a CP relation and a duration.
 * The first, second and fourth texts get click handler objects built from the dialog and a number.
 * The nested listeners, when invoked with a picked value, store it in selectedGroup, selectedCpId
 * or selectedDuration and write its label into the matching text. When the view is created, the CP
 * config load starts in the lifecycle scope, and a click on the third text runs setSeatRelation in
 * a coroutine.
 */
package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.FourTextBaseBinding
import app.room.dialog.setSeatRelation
import app.noble.ui.CpClickHandler
import app.profile.ClickActionListener
import app.ui.ClickListener2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.CpConfBean
import com.star.cosmo.room.bean.RoomInfoBean
import kotlinx.coroutines.launch
import top.symimi.mycy.R

/**
 * roomInfo is null only through the no-argument constructor, and onCreate dismisses the dialog in
 * that case.
 */
class MicRelationDialog(val roomInfo: RoomInfoBean?) : BottomSheetDialogFragment() {
    /** The system re-creates the dialog through this one; onCreate then closes it. */
    constructor() : this(null)

    var repository: RoomCommonRepository? = null
    private lateinit var binding : FourTextBaseBinding
    @JvmField var cpConfList: List<CpConfBean.CpConfBeanItem>? = null

    internal var selectedGroup = 0// 选中的麦位 1 2 3 -> 第一组 第二组 第三组
    internal var selectedCpId = 0// 选中的CP关系
    internal var selectedDuration = 0// 选中的时长 duration

    /**
     * The first access needs the fragment to be attached, because requireActivity throws
     * otherwise.
     */
    val loadingDialog by lazy {
        requireActivity().loadingDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        // The room menu's room went with the screen the system re-created.
        if (roomInfo == null) dismiss()
        // This line still runs after dismiss is called above, because dismiss does not end
        // onCreate.
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_mic_relation, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The load runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch { micRelationCpConfCoroutine(this@MicRelationDialog) }
        binding.firstText.setOnClickListener(ClickActionListener(this, 3))
        binding.secondText.setOnClickListener(CpClickHandler(this, 4))

        binding.fourthText.setOnClickListener(ClickListener2(this, 2))
        binding.thirdText.setOnClickListener { lifecycleScope.launch { setSeatRelation() } }
    }

    class TimeSelectListener(private val dialog: MicRelationDialog) : (Any?) -> Unit {
        override fun invoke(it: Any?) {
            // A value that is not a Number throws ClassCastException. For example, 30 stores 30
            // and shows "30 分钟".
            val duration = (it as Number).toInt()
            this.dialog.selectedDuration = duration
            this.dialog.binding.fourthText.text = "$duration 分钟"
        }
    }

    class RelationSelectListener(private val dialog: MicRelationDialog) : (Any?) -> Unit {
        override fun invoke(it: Any?) {
            // The value must be a CpConfBeanItem, or the cast throws.
            val cpConf = it as CpConfBean.CpConfBeanItem
            this.dialog.binding.secondText.text = cpConf.name
            this.dialog.selectedCpId = cpConf.id
        }
    }

    class MicSelectListener(private val dialog: MicRelationDialog) : (Any?) -> Unit {
        override fun invoke(it: Any?) {
            val selection = (it as Number).toInt()
            this.dialog.selectedGroup = selection
            // Any value other than 1 or 2, such as 0 or 4, gets the third-group label, while
            // selectedGroup keeps the raw number.
            val title = when (selection) {
                1 -> "第一组"
                2 -> "第二组"
                else -> "第三组"
            }

            this.dialog.binding.firstText.text = title
        }
    }
}
