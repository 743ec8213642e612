/*
 * Click handler on the comment screen that opens the moment author's personal home page. It gets a
 * route postcard from RouterBuilder for the clicked view, puts the author's user id under the int
 * key extraCommon, and navigates with the activity as context.
 */
package app.square.coroutines;

import android.view.View;

import router.RouterBuilder;
import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.CommentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentAuthorClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final CommentActivity activity;

    public CommentAuthorClick(CommentActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View it) {
        Postcard postcard = RouterBuilder.buildFromView(it, "it", "/module_main/PersonalHomePageActivity");
        String str = "extraCommon";
        CommentActivity activity = this.activity;
        MomentsDetails value = activity.getDetails();
        // Throws if the activity has no moment details yet, so this click only works after the
        // moment has loaded.
        Intrinsics.checkNotNull(value);
        postcard.withInt(str, value.getUserId()).navigation(activity);
        return Unit.INSTANCE;
    }
}
