/*
 * Click handler on the About Us screen that opens the web page activity with one of two URLs,
 * chosen from the login state. Only a logged-in user whose guild has a positive id gets walletUrl.
 * Every other case, including being logged out or having no guild, gets rechargeUrl.
 */
package app.mine.settings;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.bean.Guild;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.mine.ui.settings.AboutUsActivity;

import app.config.WebUrls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import router.RouterBuilder;

import app.user.LoginManager;

public final class OpenGuildWebClickHandler extends Lambda implements Function1 {
  public final AboutUsActivity activity;

  public OpenGuildWebClickHandler(AboutUsActivity aboutUsActivity) {
    super(1);
    this.activity = aboutUsActivity;
  }

  @Override // Function1
  public final Object invoke(Object obj) {
    View view = (View) obj;
    Intrinsics.checkNotNullParameter(view, "");
    LoginManager.Companion loginManager = LoginManager.Companion;
    Postcard postcard;
    String url;
    if (loginManager.getInstance().isLogin()) {
      LoginUserInfoBean userInfo = loginManager.getInstance().getLoginUserInfo();
      Guild guild = null;
      // The guild's presence is tested on one read of the login info, and the guild itself comes
      // from a second read. checkNotNull throws NullPointerException if that second read yields no
      // guild.
      if ((userInfo != null ? userInfo.getGuild() : null) != null) {
        LoginUserInfoBean currentUserInfo = loginManager.getInstance().getLoginUserInfo();
        if (currentUserInfo != null) {
          guild = currentUserInfo.getGuild();
        }
        Intrinsics.checkNotNull(guild);
        // Example: a guild_id of 12 selects walletUrl; a guild_id of 0 or a negative id selects
        // rechargeUrl.
        if (guild.getGuild_id() > 0) {
          postcard = RouterBuilder.build("/module_web/WebActivity");
          url = WebUrls.walletUrl;
        } else {
          postcard = RouterBuilder.build("/module_web/WebActivity");
          url = WebUrls.rechargeUrl;
        }
      } else {
        postcard = RouterBuilder.build("/module_web/WebActivity");
        url = WebUrls.rechargeUrl;
      }
    } else {
      postcard = RouterBuilder.build("/module_web/WebActivity");
      url = WebUrls.rechargeUrl;
    }
    // Every branch builds the same route and differs only in the url, which is passed as the "url"
    // extra.
    postcard.withString("url", url).navigation(activity);
    return Unit.INSTANCE;
  }
}
