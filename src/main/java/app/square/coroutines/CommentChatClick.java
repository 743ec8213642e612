/*
 * Click handler that opens the tuichat chat screen with the author of the moment shown on the
 * comment screen. It builds an ARouter postcard, sets chatType to 1 and puts the author's user id,
 * converted to a string, under chatId.
 */
package app.square.coroutines;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.CommentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentChatClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final CommentActivity activity;

    public CommentChatClick(CommentActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Postcard postcard = ARouter.getInstance().build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1);
        String str = "chatId";
        MomentsDetails value = this.activity.getDetails();
        // Throws while details are still null, so the chat only opens once the moment has loaded.
        Intrinsics.checkNotNull(value);
        // Example: author id 7 is sent as the string "7" under chatId.
        postcard.withString(str, String.valueOf(value.getUserId())).navigation();
        return Unit.INSTANCE;
    }
}
