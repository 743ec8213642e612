/*
 * Rebinds the avatar view in the mine fragment's binding to the logged-in user's id whenever an
 * SvgaEvent arrives. The event's own content is not read, so it serves only as a trigger.
 */
package app.mine;

import androidx.viewbinding.ViewBinding;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.view.svga.event.SvgaEvent;
import app.binding.MineFragmentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.user.LoginManager;

public final class UserIdRefreshLambda extends Lambda implements Function1 {
    public final MineFragment fragment;

    public UserIdRefreshLambda(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int userId;
        SvgaEvent svgaEvent = (SvgaEvent) obj;
        int defaultIndex = MineFragment.DEFAULT_INDEX;
        ViewBinding binding = this.fragment.binding;
        // Throws if the binding is null, which is the case whenever this runs while the fragment
        // has no view.
        Intrinsics.checkNotNull(binding);
        MineFragmentBinding mineFragmentBinding = (MineFragmentBinding) binding;
        LoginManager.Companion companion = LoginManager.UserInfoStore;
        LoginUserInfoBean loginUserInfo = companion.getInstance().getLoginUserInfo();
        Integer userIdValue = null;
        // The user id comes from the login info only when both the login info and its user info
        // exist, and otherwise it falls back to 0. For example, with no login the avatar is bound
        // to user 0.
        if ((loginUserInfo != null ? loginUserInfo.getUserInfo() : null) != null) {
            // The login info is read a second time, so a logout between the two reads makes the
            // non-null check below throw.
            LoginUserInfoBean loginUserInfo2 = companion.getInstance().getLoginUserInfo();
            UserInfoBean userInfo;
            if (loginUserInfo2 != null) {
                userInfo = loginUserInfo2.getUserInfo();
            } else {
                userInfo = null;
            }
            if (userInfo != null) {
                userIdValue = userInfo.getUser_id();
            }
            Intrinsics.checkNotNull(userIdValue);
            userId = userIdValue;
        } else {
            userId = 0;
        }
        // The second argument is always true here.
        mineFragmentBinding.userAvatar.bindUserId(userId, true);
        return Unit.INSTANCE;
    }
}
