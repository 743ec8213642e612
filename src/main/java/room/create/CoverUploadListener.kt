package room.create

import com.star.cosmo.common.ktx.toggleVisibility
import cos.UploadListener
import toast.ToastUtils
import com.blankj.utilcode.util.ThreadUtils

/**
 * Result of the cover upload started from the create-room screen: the uploaded address becomes
 * the cover (shown by the screen's observer); either way the loading dialog is closed. Results
 * may arrive off the main thread, so they are handed to it.
 */
class CoverUploadListener(private val fragment: CreateRoomFragment) : UploadListener {

    override fun onSuccess(path: String, url: String) {
        ThreadUtils.getMainHandler().post {
            fragment.loadingDialog.toggleVisibility(false)
            // roomName is the view model's cover field: the submit sends it as cover_path
            fragment.viewModel.roomName.value = url
        }
    }

    override fun onFailure(path: String, error: Throwable) {
        ThreadUtils.getMainHandler().post {
            fragment.loadingDialog.toggleVisibility(false)
            ToastUtils.show("封面上传失败")
        }
    }
}
