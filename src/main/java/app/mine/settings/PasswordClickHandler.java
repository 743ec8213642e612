/*
 * Click handler on the secure settings screen that routes to the login-password settings page. The
 * route is built through RouterBuilder.buildFor with the clicked view, and navigation starts from
 * the held activity.
 */
package app.mine.settings;

import android.view.View;

import com.star.cosmo.mine.ui.settings.SecureActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import router.RouterBuilder;

public final class PasswordClickHandler extends Lambda implements Function1 {
  public final SecureActivity activity;

  public PasswordClickHandler(SecureActivity secureActivity) {
    super(1);
    this.activity = secureActivity;
  }

  @Override // Function1
  public final Object invoke(Object obj) {
    RouterBuilder.buildFor((View) obj, "", "/module_account/SettingLoginPasswordActivity").navigation(this.activity);
    return Unit.INSTANCE;
  }
}
