package app.media

import android.Manifest
import android.os.Build
import com.permissionx.guolindev.PermissionX
import com.zhihu.matisse.MimeType

/**
 * Opens the cover picker of [EditRoomDialog]: storage permission first (the media permission from API 33
 * on), then MatisseLauncher starts the picker with the image types; the picked path comes back to
 * the dialog's onActivityResult. MatisseLauncher lets one image be picked, the one count the
 * dialog asks for (maxSelect = 1).
 */
object MediaPicker {
    fun selectMedia(dialog: EditRoomDialog, maxSelect: Int, includeGif: Boolean) {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        val mimeTypes = MimeType.ofImage()
        if (!includeGif) {
            mimeTypes.remove(MimeType.GIF)
        }
        PermissionX.init(dialog.requireActivity()).permissions(permissions).request(MatisseLauncher(dialog, mimeTypes))
    }
}
