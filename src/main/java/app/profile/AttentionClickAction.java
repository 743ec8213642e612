/*
 * Handles a click on the attention control of the personal home page by asking the activity for
 * one of two requests. It keeps the activity captured at construction, and as a Kotlin
 * one-argument function it takes the clicked View and returns Unit.
 */
package app.profile;

import android.view.View;

import com.star.cosmo.main.user.PersonalHomePageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttentionClickAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PersonalHomePageActivity $this_initClickListeners;

    public AttentionClickAction(PersonalHomePageActivity personalHomePageActivity) {
        super(1);
        this.$this_initClickListeners = personalHomePageActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        int i = 0;
        PersonalHomePageActivity personalHomePageActivity = this.$this_initClickListeners;
        // Reads isAttention from the activity's user data at click time: true calls
        // sendAttentionUpdate, false calls sendAttentionRefresh.
        if (personalHomePageActivity.getUserCenterData().isAttention()) {
            personalHomePageActivity.sendAttentionUpdate();
        } else {
            personalHomePageActivity.sendAttentionRefresh();
        }
        return Unit.INSTANCE;
    }
}
