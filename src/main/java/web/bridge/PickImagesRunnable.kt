package web.bridge

import android.Manifest
import android.os.Build
import app.web.base.WebMatisseListener
import com.permissionx.guolindev.PermissionX
import com.zhihu.matisse.MimeType

/**
 * The page's pickImages on the main thread: asks for read access to the images (the media
 * permission from Android 13 on), then opens the image picker for one image with the web page's request code.
 */
class PickImagesRunnable(private val bridge: WebBridge, private val isSquare: Int) : Runnable {
    override fun run() {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(Manifest.permission.READ_MEDIA_IMAGES) else listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        PermissionX.init(bridge.webActivity).permissions(permissions)
            .request(WebMatisseListener(bridge.webActivity, MimeType.ofImage(), 1))
    }
}
