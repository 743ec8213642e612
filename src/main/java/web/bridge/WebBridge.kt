/*
 * Serves as the JavaScript bridge for WebActivity, with the same calls as the full-screen bridge
 * except the user page. Its balance refresh runnable is tagged 0. Calls arrive from the WebView
 * off the main thread, so UI work is posted to the main handler.
 */
package web.bridge

import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.common.router.AWalletService
import com.star.cosmo.web.ui.WebActivity
import app.user.LoginManager
import org.json.JSONException
import org.json.JSONObject
import com.blankj.utilcode.util.ThreadUtils

class WebBridge(val webActivity: WebActivity) {
    @JavascriptInterface
    fun back(): String {
        webActivity.finish()
        return ""
    }

    @JavascriptInterface
    fun pickImages(isSquare: Int) {
        // Image picking needs the main thread, so the work is handed to a runnable that holds this
        // bridge.
        ThreadUtils.getMainHandler().post(PickImagesRunnable(this, isSquare))
    }

    @JavascriptInterface
    fun openNewPage(url: String) {
        ARouter.getInstance().build("/module_web/WebActivity").withString("url", url).navigation()
    }

    @JavascriptInterface
    fun charge() {
        val walletService =
            ARouter.getInstance().build("/module_wallet/AWalletServiceImpl").navigation() as AWalletService
        // Each balance change reported by the wallet service queues a refresh of this page.
        walletService.observeBalance {
            ThreadUtils.getMainHandler().post(ChargeRefreshRunnable(this@WebBridge, 0))
        }
    }

    @JavascriptInterface
    fun openUrl(url: String) {
        // The URL goes to whatever app handles ACTION_VIEW for it, outside this WebView.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        webActivity.startActivity(intent)
    }

    @Throws(JSONException::class)
    @JavascriptInterface
    fun getUserInfo(): String {
        // Logged-out callers get an empty string. Otherwise they get a JSON object with token,
        // ids, avatar, nickname and guild flag.
        var userInfoJs = ""
        if (LoginManager.getInstance().isLogin()) {
            val loginUserInfo = LoginManager.getInstance().getLoginUserInfo()
            val userInfo = loginUserInfo!!.userInfo
            userInfoJs = JSONObject().apply {
                put("token", loginUserInfo.Token)
                put("userId", userInfo!!.user_id)
                put("userNumber", userInfo.user_number)
                put("avatar", userInfo.avatar)
                put("nickName", userInfo.nick_name)
                // The flag is set only for a non-null Guild whose guild_id is greater than zero.
                put(
                    "isJoinGuild",
                    if (loginUserInfo.Guild != null && loginUserInfo.Guild!!.guild_id > 0) true else false
                )
            }.toString()
        }
        return userInfoJs
    }
}
