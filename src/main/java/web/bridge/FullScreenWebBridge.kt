/*
 * Exposes app actions to JavaScript in a FullScreenWebActivity. These include closing the page,
 * picking images, routing to pages through ARouter paths, charging, opening external URLs and the
 * user's home page, and reading login data. Android calls @JavascriptInterface methods off the
 * main thread. So pickImages and the balance refresh are posted to the main handler as runnables
 * that hold this bridge. charge tags its refresh runnable with 1.
 */
package web.bridge

import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.common.router.AWalletService
import com.star.cosmo.web.ui.FullScreenWebActivity
import app.user.LoginManager
import org.json.JSONException
import org.json.JSONObject
import web.bridge.ChargeRefreshRunnable
import com.blankj.utilcode.util.ThreadUtils

class FullScreenWebBridge(val webActivity: FullScreenWebActivity) {
    @JavascriptInterface
    fun back(): String {
        webActivity.finish()
        // JavaScript receives an empty string as the result.
        return ""
    }

    @JavascriptInterface
    fun pickImages(isSquare: Int) {
        ThreadUtils.getMainHandler().post(FullScreenPickImagesRunnable(this, isSquare))
    }

    @JavascriptInterface
    fun openNewPage(url: String) {
        ARouter.getInstance().build("/module_web/WebActivity").withString("url", url).navigation()
    }

    @JavascriptInterface
    fun charge() {
        val walletService =
            ARouter.getInstance().build("/module_wallet/AWalletServiceImpl").navigation() as AWalletService
        // Every balance update reported by the wallet service posts one refresh to the main
        // thread.
        walletService.observeBalance {
            ThreadUtils.getMainHandler().post(ChargeRefreshRunnable(this@FullScreenWebBridge, 1))
        }
    }

    @JavascriptInterface
    fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        webActivity.startActivity(intent)
    }

    @JavascriptInterface
    fun openUserInfoPage(userNumber: Int) {
        // The user number is passed under the extra key extraCommon, and navigation starts from
        // the web activity.
        ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
            .withInt("extraCommon", userNumber)
            .navigation(webActivity)
    }

    @Throws(JSONException::class)
    @JavascriptInterface
    fun getUserInfo(): String {
        // Stays empty when nobody is logged in, so the page gets an empty string rather than JSON.
        var userInfoJs: String = ""
        if (LoginManager.getInstance().isLogin()) {
            val loginUserInfo = LoginManager.getInstance().getLoginUserInfo()
            // This assumes that login info and its userInfo are present whenever isLogin is true.
            val userInfo = loginUserInfo!!.userInfo
            userInfoJs = JSONObject().apply {
                put("token", loginUserInfo.Token)
                put("userId", userInfo!!.user_id)
                put("userNumber", userInfo.user_number)
                put("avatar", userInfo.avatar)
                put("nickName", userInfo.nick_name)
                // True only when a guild is present and its guild_id is positive.
                put(
                    "isJoinGuild",
                    if (loginUserInfo.Guild != null && loginUserInfo.Guild!!.guild_id > 0) true else false
                )
            }.toString()
        }
        return userInfoJs
    }
}
