/*
 * Click handler on the profile edit screen that opens the career input route, passing the current
 * job as the extraCommon string and starting it for a result with request code 35.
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

public final class EditProfileCareerClick extends Lambda implements Function1 {
    public final EditPersonalProfileActivity activity;

    public EditProfileCareerClick(EditPersonalProfileActivity editPersonalProfileActivity) {
        super(1);
        this.activity = editPersonalProfileActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String job;
        Postcard postcard = RouterBuilder.build((View) obj, "it", "/module_mine/CareerInputActivity");
        EditPersonalProfileActivity editPersonalProfileActivity = this.activity;
        UserInfoBean userInfoBean = editPersonalProfileActivity.userInfo;
        // Clicking before the activity has assigned userInfo throws
        // UninitializedPropertyAccessException instead of opening the route; the throw null after
        // it is never reached.
        if (userInfoBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userInfo");
            throw null;
        }
        String job2 = userInfoBean.getJob();
        // A null job is sent as an empty string, so the input screen always receives a non-null
        // extra.
        if (job2 == null) {
            job = "";
        } else {
            job = job2;
        }
        postcard.withString("extraCommon", job).navigation(editPersonalProfileActivity, 35);
        return Unit.INSTANCE;
    }
}
