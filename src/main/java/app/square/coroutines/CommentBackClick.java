/*
 * Click handler that passes a view click to the comment activity's onBackPressed, so the clicked
 * view acts like the system back key.
 */
package app.square.coroutines;

import android.view.View;

import com.star.cosmo.square.ui.CommentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentBackClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final CommentActivity activity;

    public CommentBackClick(CommentActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View it) {
        // A null view throws here, before the activity is touched.
        Intrinsics.checkNotNullParameter(it, "it");
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
