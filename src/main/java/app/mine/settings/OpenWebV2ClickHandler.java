/*
 * No-argument callback from the About Us screen that opens the V2 web activity. It makes the same
 * URL choice as the guild web handler: walletUrl for a logged-in user in a guild with a positive
 * id, rechargeUrl otherwise. It then shows a toast that summarises build and environment details.
 */
package app.mine.settings;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.bean.Guild;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.ktx.AppSessionKt;
import com.star.cosmo.mine.ui.settings.AboutUsActivity;

import app.config.BaseUrl;
import app.config.WebUrls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import router.RouterBuilder;

import app.user.LoginManager;

import toast.ToastUtils;

public final class OpenWebV2ClickHandler extends Lambda implements Function0 {
  public final AboutUsActivity activity;

  public OpenWebV2ClickHandler(AboutUsActivity aboutUsActivity) {
    super(0);
    this.activity = aboutUsActivity;
  }

  @Override // Function0
  public final Object invoke() {
    LoginManager.Companion loginManager = LoginManager.Companion;
    Postcard postcard;
    String url;
    if (loginManager.getInstance().isLogin()) {
      LoginUserInfoBean userInfo = loginManager.getInstance().getLoginUserInfo();
      Guild guild = null;
      // A null user info or a null guild both send the user to rechargeUrl without touching the
      // guild id.
      if ((userInfo != null ? userInfo.getGuild() : null) != null) {
        LoginUserInfoBean currentUserInfo = loginManager.getInstance().getLoginUserInfo();
        if (currentUserInfo != null) {
          guild = currentUserInfo.getGuild();
        }
        // The guild is re-read from a second lookup of the login info; if that lookup yields no
        // guild, checkNotNull throws.
        Intrinsics.checkNotNull(guild);
        // A guild_id of 1 or more picks walletUrl; 0 or less falls through to rechargeUrl.
        if (guild.getGuild_id() > 0) {
          postcard = RouterBuilder.build("/module_web/WebActivityV2");
          url = WebUrls.walletUrl;
        } else {
          postcard = RouterBuilder.build("/module_web/WebActivityV2");
          url = WebUrls.rechargeUrl;
        }
      } else {
        postcard = RouterBuilder.build("/module_web/WebActivityV2");
        url = WebUrls.rechargeUrl;
      }
    } else {
      postcard = RouterBuilder.build("/module_web/WebActivityV2");
      url = WebUrls.rechargeUrl;
    }
    postcard.withString("url", url).navigation(activity);
    // The toast joins several values with "|": the app version name, a fixed release label, the
    // session debug flag, the current base URL value and CosCredentialHolder.bucket(). It is shown
    // after navigation has been requested.
    ToastUtils.show("appVersionName:" + com.blankj.utilcode.util.AppUtils.getAppVersionName() + "|AppType:release|isTestingEnv:"
        + AppSessionKt.isDebug() + "|url:" + ((String) BaseUrl.baseUrl.getValue()) + "|Cos:"
        + cos.CosCredentialHolder.bucket());
    return Unit.INSTANCE;
  }
}
