/*
 * Click handler on the profile edit screen that opens the introduction input route with the
 * current private_sign as the extraCommon string, started for a result with request code 36 so the
 * result returns to this activity.
 */
package app.mine.settings;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.mine.bean.UserInfoBean;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import router.RouterBuilder;

public final class EditProfileIntroClick extends Lambda implements Function1 {
    public final EditPersonalProfileActivity activity;

    public EditProfileIntroClick(EditPersonalProfileActivity editPersonalProfileActivity) {
        super(1);
        this.activity = editPersonalProfileActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String private_sign;
        Postcard postcard = RouterBuilder.build((View) obj, "it", "/module_mine/IntroduceInputActivity");
        EditPersonalProfileActivity editPersonalProfileActivity = this.activity;
        UserInfoBean userInfoBean = editPersonalProfileActivity.userInfo;
        // Throws UninitializedPropertyAccessException if the click arrives before the activity has
        // assigned userInfo; the throw null after it is never reached.
        if (userInfoBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userInfo");
            throw null;
        }
        String private_sign2 = userInfoBean.getPrivate_sign();
        // A missing private_sign becomes an empty string, so the extra passed on is never null.
        if (private_sign2 == null) {
            private_sign = "";
        } else {
            private_sign = private_sign2;
        }
        postcard.withString("extraCommon", private_sign).navigation(editPersonalProfileActivity, 36);
        return Unit.INSTANCE;
    }
}
