/*
 * Opens the image viewer on the user's avatar when the avatar on the personal home page is tapped.
 * A new transformer is built for each tap and tied to the avatar view. The viewer gets a one-item
 * list holding the avatar captured at construction.
 */
package app.profile;

import android.view.View;


import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.common.imageviewer.XLiveTransformer;
import com.star.cosmo.main.user.PersonalHomePageActivity;

import app.viewer.ViewerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenAvatarViewerAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PersonalHomePageActivity $activity;
    public final UserCenterData $userCenterData;

    public OpenAvatarViewerAction(PersonalHomePageActivity personalHomePageActivity, UserCenterData userCenterData) {
        super(1);
        this.$activity = personalHomePageActivity;
        this.$userCenterData = userCenterData;
    }

    @Override
    public final Unit invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        PersonalHomePageActivity personalHomePageActivity = this.$activity;
        XLiveTransformer xLiveTransformer = new XLiveTransformer(personalHomePageActivity);
        // Registers the avatar view under key 0, the same value as the start index 0 passed to the
        // viewer below.
        xLiveTransformer.registerView(0L, personalHomePageActivity.getBinding().userAvatar.getAvatar());
        ViewerKt.openImageViewer(personalHomePageActivity, kotlin.collections.CollectionsKt.listOf(this.$userCenterData.getAvatar()), 0, xLiveTransformer);
        return Unit.INSTANCE;
    }
}
