/*
 * Click handler for the follow button on a personal home page. It is invoked with the clicked
 * item, which it ignores.
 */
package app.profile;

import com.star.cosmo.main.user.PersonalHomePageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Follow button action: it only follows, and does nothing when the user is already followed.
 */
public final class FollowOnlyClickAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PersonalHomePageActivity activity;

    public FollowOnlyClickAction(PersonalHomePageActivity personalHomePageActivity) {
        super(1);
        this.activity = personalHomePageActivity;
    }

    @Override
    public final Unit invoke(Object view) {
        int defaultIndex = 0;
        PersonalHomePageActivity activity = this.activity;
        // Only a user not yet followed triggers a request, so a click never unfollows.
        if (!activity.getUserCenterData().isAttention()) {
            activity.sendAttentionRefresh();
        }
        // Function1 requires a return value, and Unit stands for none.
        return Unit.INSTANCE;
    }
}
