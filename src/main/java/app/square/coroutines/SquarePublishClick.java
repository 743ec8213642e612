/*
 * Handles the square's publish button as a Kotlin (View) -> Unit function. It reads the stored
 * login user and, if the identity is unverified, shows the real-name dialog. Otherwise it starts
 * the publish screen.
 */
package app.square.coroutines;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialog.CommonDialog;
import app.user.LoginManager;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.square.ui.PublishPosterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import top.symimi.mycy.R;

/**
 * The square's publish button: a user whose identity is not verified gets the real-name dialog
 * (RealNameDialogListener); anyone else opens PublishPosterActivity.
 */
public final class SquarePublishClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final SquareFragment fragment;

    public SquarePublishClick(SquareFragment fragment) {
        // The 1 is the function's arity, which the Kotlin Lambda base class requires.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(View view) {
        // If no one is logged in, login is null and userInfo stays null, so the else branch opens
        // the publish screen.
        LoginUserInfoBean login = LoginManager.UserInfoStore.getInstance().getLoginUserInfo();
        UserInfoBean userInfo = login != null ? login.getUserInfo() : null;
        // Only an identity_verified value of exactly 0 blocks publishing; any other value goes
        // straight to the publish screen.
        if (userInfo != null && userInfo.getIdentity_verified() == 0) {
            CommonDialog dialog = CommonDialog.Factory.create("发布动态需要实名认证",
                    fragment.getString(R.string.common_go_to_real_name_authentication),
                    fragment.getString(R.string.common_cancel), new RealNameDialogListener(fragment));
            // The dialog is kept on the fragment so the fragment can reach it later.
            fragment.dialog = dialog;
            // It is shown on the child fragment manager with the tag "realName".
            dialog.show(fragment.getChildFragmentManager(), "realName");
        } else {
            FragmentActivity activity = fragment.requireActivity();
            activity.startActivity(new Intent(activity, PublishPosterActivity.class));
        }
        // Unit.INSTANCE is the Java form of returning nothing from a Kotlin function.
        return Unit.INSTANCE;
    }
}
