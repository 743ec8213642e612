/*
 * Click handler that opens the one-to-one chat screen for the user shown by the owning profile
 * activity. It routes by path through ARouter, passing a chat type of 1 and the user's id
 * converted to a string.
 */
package app.profile;

import com.star.cosmo.main.user.PersonalHomePageActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChatClickAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PersonalHomePageActivity activity;

    public ChatClickAction(PersonalHomePageActivity personalHomePageActivity) {
        super(1);
        this.activity = personalHomePageActivity;
    }

    @Override
    public final Unit invoke(Object view) {
        ARouter.getInstance();
        ARouter.getInstance().build("/tuichat/TUIC2CChatActivity")
                .withInt("chatType", 1)
                .withString("chatId", String.valueOf(activity.getUserId2()))
                .navigation();
        return Unit.INSTANCE;
    }
}
