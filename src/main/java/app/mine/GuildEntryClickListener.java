/*
 * Gates entry to the guild flow on the logged-in user's identity verification. Unverified users
 * see the real-name dialog, and everyone else gets a loading dialog while GuildEntryCoroutine runs
 * on the guild view model.
 */
package app.mine;

import android.view.View;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.mine.ui.guild.GuildViewModel;

import guild.GuildEntryCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.user.LoginManager;
import app.util.ViewModelLaunchKt;

public final class GuildEntryClickListener extends Lambda implements Function1 {
    public final MineFragment fragment;

    public GuildEntryClickListener(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        LoginUserInfoBean loginUserInfo = LoginManager.UserInfoStore.getInstance().getLoginUserInfo();
        UserInfoBean userInfoBean = null;
        if (loginUserInfo != null) {
            userInfoBean = loginUserInfo.getUserInfo();
        }
        MineFragment mineFragment = this.fragment;
        // Only an explicit value of 0 blocks entry. When there is no login info or no user info,
        // userInfoBean is null and the else branch starts the guild request anyway.
        if (userInfoBean != null && userInfoBean.getIdentity_verified() == 0) {
            int defaultIndex = MineFragment.DEFAULT_INDEX;
            mineFragment.showRealNameDialog("进入公会广场需要实名认证");
        } else {
            int defaultIndex = MineFragment.DEFAULT_INDEX;
            // The dialog is shown before the coroutine is launched and is not dismissed anywhere
            // in this method.
            mineFragment.getLoadingDialog().show();
            // guildViewModel is a Lazy on the fragment, and getValue resolves the view model on
            // the first click.
            GuildViewModel guildViewModel = (GuildViewModel) mineFragment.guildViewModel.getValue();
            ViewModelLaunchKt.launch(guildViewModel, new GuildEntryCoroutine(guildViewModel, null));
        }
        return Unit.INSTANCE;
    }
}
