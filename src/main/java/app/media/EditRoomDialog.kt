/*
 * Bottom-sheet dialog that edits a room's name, notice and cover. The views are filled from
 * roomInfo, and two text watchers copy the user's edits into roomName and roomNotice. The result
 * of the cover picker is uploaded with CosUploader through CoverImageCallback. Pressing subText
 * launches SaveRoomInfoJob on the lifecycle scope. That job reads these fields and the repository
 * built in onCreate, sends the update and dismisses the dialog.
 */
package app.media

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.room.bean.RoomInfoBean
import com.blankj.utilcode.util.SizeUtils
import coil.Coil
import cos.CosUploader
import kotlinx.coroutines.launch
import app.databinding.EditNoticeBase
import top.symimi.mycy.R
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

class EditRoomDialog(val roomInfo: RoomInfoBean) : BottomSheetDialogFragment() {

    lateinit var binding: EditNoticeBase
    var repository: ServiceHolder? = null
    /**
     * Stays empty until the user edits the title, because setText runs before the watcher is
     * attached. SaveRoomInfoJob skips an empty value, so an untouched or cleared title leaves the
     * stored name unchanged.
     */
    var roomName: String = ""
    var roomNotice: String = ""
    /**
     * Starts empty; SaveRoomInfoJob sends cover_path only when this is non-empty.
     */
    var coverPath: String = ""

    /**
     * Created on first access, which may be in SaveRoomInfoJob when no upload ran; requireActivity
     * needs the fragment still attached.
     */
    val loadingView by lazy {
        requireActivity().loadingDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        repository = ServiceHolder(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_room_info_edit, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing service makes any UpdateRoomSettingRequest invoked afterwards return null
        // instead of calling the service.
        repository?.service = null
        repository = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionText.text = getString(R.string.room_title, roomInfo.room_name.length.toString())
        // Filled before the watchers are added, so these initial values do not reach roomName or
        // roomNotice.
        binding.etTitle.setText(roomInfo.room_name)
        binding.titleText.text = getString(R.string.room_notice, roomInfo.notice.length.toString())
        binding.etNotice.setText(roomInfo.notice)
        binding.ivCover.setOnClickListener {
            MediaPicker.selectMedia(
                this@EditRoomDialog,
                maxSelect = 1,
                includeGif = true)
        }
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                binding.actionText.text = getString(R.string.room_title, s?.length?.toString() ?: "0")
                roomName = s.toString()
            }
        })
        binding.etNotice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                binding.titleText.text = getString(R.string.room_notice, (s?.length?.toString() ?: "0"))
                roomNotice = s.toString()
            }
        })
        binding.subText.setOnClickListener {
            // SaveRoomInfoJob is itself the coroutine body, and the launch is tied to this
            // fragment's lifecycle.
            lifecycleScope.launch(block = SaveRoomInfoJob(this@EditRoomDialog))
        }
        // Load the current cover with 12dp rounded corners
        val coverView = binding.ivCover
        val imageLoader = Coil.imageLoader(coverView.context)
        val request = ImageRequest.Builder(coverView.context)
        request.data(roomInfo.cover_path)
        request.target(coverView)
        // The pixel value depends on screen density, e.g. 12dp at 3x density gives 36px.
        val radius = SizeUtils.dp2px(12.0f).toFloat()
        request.transformations(RoundedCornersTransformation(radius, radius, radius, radius))
        imageLoader.enqueue(request.build())
    }

    companion object {
        // Settings left at this value are not sent with the update request
        internal const val defaultValue = -1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick ends here without showing the loader.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // Only the first selected path is uploaded, matching maxSelect = 1.
        val paths = data!!.getStringArrayListExtra("extra_result_selection_path")
        data.getParcelableArrayListExtra<Parcelable>("extra_result_selection")
        // SaveRoomInfoJob hides this loader after the save request.
        loadingView.toggleVisibility(true)
        CosUploader.Holder.INSTANCE.uploadImage(paths!![0], CoverImageCallback(this))
    }

}
