/*
 * Click handler that opens the shared input-content screen, preloaded with the current nickname in
 * the extraCommon extra. It passes request code 34 to navigation so that the activity can match
 * the result that comes back.
 */
package app.mine.settings;

import android.view.View;

import com.star.cosmo.mine.bean.UserInfoBean;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import router.RouterBuilder;

public final class EditNicknameClickHandler extends Lambda implements Function1 {
  public final EditPersonalProfileActivity activity;

  public EditNicknameClickHandler(EditPersonalProfileActivity editPersonalProfileActivity) {
    super(1);
    this.activity = editPersonalProfileActivity;
  }

  @Override // Function1
  public final Object invoke(Object obj) {
    View view = (View) obj;
    Intrinsics.checkNotNullParameter(view, "");
    EditPersonalProfileActivity editPersonalProfileActivity = this.activity;
    UserInfoBean userInfoBean = editPersonalProfileActivity.userInfo;
    // Unlike the birthday handler, a userInfo that is not yet loaded is ignored: the click does
    // nothing and no screen opens.
    if (userInfoBean != null) {
      RouterBuilder.build("/module_mine/InputContentActivity")
        .withString("extraCommon", userInfoBean.getNickname())
        .navigation(editPersonalProfileActivity, 34);
    }
    return Unit.INSTANCE;
  }
}
