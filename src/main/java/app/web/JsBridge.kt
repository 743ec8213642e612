package app.web

import android.webkit.JavascriptInterface
import app.room.dialog.WebViewDialog
import com.blankj.utilcode.util.ThreadUtils

/**
 * The page bridge of the room's web dialog (WebViewDialog): back() closes the dialog, as the web
 * activities' bridges finish their activity.
 */
class JsBridge(private val dialog: WebViewDialog) {
    @JavascriptInterface
    fun back(): String {
        ThreadUtils.getMainHandler().post { dialog.dismiss() }
        return ""
    }
}
