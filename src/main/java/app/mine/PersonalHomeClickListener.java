/*
 * Opens the personal home page for the logged-in user, passing that user's id as extraCommon. When
 * nobody is logged in, the click does nothing.
 */
package app.mine;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import router.RouterBuilder;
import app.user.LoginManager;

public final class PersonalHomeClickListener extends Lambda implements Function1 {
    public final MineFragment fragment;

    public PersonalHomeClickListener(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        LoginManager.Companion companion = LoginManager.UserInfoStore;
        // isLogin is the only guard here, so a logged-in state with no login info or no user info
        // makes the non-null checks below throw rather than skip navigation.
        if (companion.getInstance().isLogin()) {
            Postcard postcard = RouterBuilder.build("/module_main/PersonalHomePageActivity");
            LoginUserInfoBean loginUserInfo = companion.getInstance().getLoginUserInfo();
            Intrinsics.checkNotNull(loginUserInfo);
            UserInfoBean userInfo = loginUserInfo.getUserInfo();
            Intrinsics.checkNotNull(userInfo);
            // requireActivity throws if the fragment is detached when the click arrives.
            postcard.withInt("extraCommon", userInfo.getUser_id()).navigation(this.fragment.requireActivity());
        }
        return Unit.INSTANCE;
    }
}
