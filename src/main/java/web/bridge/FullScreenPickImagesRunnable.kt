package web.bridge

import android.Manifest
import android.os.Build
import app.web.base.FullScreenMatisseListener
import com.permissionx.guolindev.PermissionX
import com.zhihu.matisse.MimeType

/**
 * The full-screen page's pickImages on the main thread: asks for read access to the images (the
 * media permission from Android 13 on), then opens the image picker for one image with the page's request
 * code.
 */
class FullScreenPickImagesRunnable(private val bridge: FullScreenWebBridge, private val isSquare: Int) : Runnable {
    override fun run() {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(Manifest.permission.READ_MEDIA_IMAGES) else listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        PermissionX.init(bridge.webActivity).permissions(permissions)
            .request(FullScreenMatisseListener(bridge.webActivity, MimeType.ofImage(), 1))
    }
}
