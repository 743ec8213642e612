/*
 * Runs once as a coroutine body and applies an already fetched activity-index response to a
 * WishDialog's views. The caller passes the response and the dialog to the constructor. The
 * coroutine machinery calls create, which copies both into a fresh instance, and then
 * invokeSuspend, which runs the body with no suspension point. A failed or null response shows a
 * toast with the server message. A successful one fills three multiplier labels from the first
 * rule's point and shows or hides the make-wish image from the link-activity count. The dialog's
 * binding must already be set when this runs.
 */
package app.room.dialog;

import android.widget.ImageView;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.ActivityIndex;

import app.databinding.GameBoxBinding;
import toast.ToastUtils;
import views.ViewUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.WishDialog$activityIndex$2", f = "WishDialog.kt", l = {}, m = "invokeSuspend")
public final class ActivityIndexLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Dialog whose binding receives the values; it is held so that each create call can hand it to
    // the new instance.
    public final WishDialog dialog;
    public final BaseResponse<ActivityIndex> response;

    // Arity 2 matches Function2: a coroutine scope plus a continuation.
    public ActivityIndexLambda(BaseResponse<ActivityIndex> baseResponse, WishDialog wishDialog, Continuation<? super ActivityIndexLambda> continuation) {
        super(2, (Continuation) continuation);
        this.response = baseResponse;
        this.dialog = wishDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored; only the captured response and dialog carry over to the
        // copy.
        return (Continuation<Unit>) (Continuation) new ActivityIndexLambda(this.response, this.dialog, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Runs the body at once on a new instance and passes Unit as the prior result, so
        // throwOnFailure finds no failure.
        return ((ActivityIndexLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BaseResponse<ActivityIndex> baseResponse = this.response;
        String str = null;
        // Code 200 is the only success value checked. A null response also takes this branch, and
        // the toast then receives null.
        if (baseResponse == null || baseResponse.getCode() != 200) {
            if (baseResponse != null) {
                str = baseResponse.getMsg();
            }
            ToastUtils.show(str);
        } else {
            ActivityIndex data = baseResponse.getData();
            if (data != null) {
                WishDialog wishDialog = this.dialog;
                GameBoxBinding gameBoxBinding = wishDialog.binding;
                if (gameBoxBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only the first rule's point is read, so the rule list needs at least one entry.
                // For a point of 5 the three labels read x5, x50 and x500.
                gameBoxBinding.tv1.setText("x" + data.getRule_list().get(0).getPoint());
                GameBoxBinding gameBoxBinding2 = wishDialog.binding;
                if (gameBoxBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                gameBoxBinding2.tv10.setText("x" + data.getRule_list().get(0).getPoint() * 10);
                GameBoxBinding gameBoxBinding3 = wishDialog.binding;
                if (gameBoxBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                gameBoxBinding3.tv100.setText("x" + data.getRule_list().get(0).getPoint() * 100);
                WishDialog wishDialog2 = this.dialog;
                ActivityIndex data2 = this.response.getData();
                // The data is read again from the response instead of reusing data. A count of 0
                // hides the image and any other value shows it.
                int numberOfWish = data2 != null ? data2.getLink_activity() : 0;
                GameBoxBinding gameBoxBinding4 = this.dialog.binding;
                if (gameBoxBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView ivMakeWish = gameBoxBinding4.ivMakeWish;
                Intrinsics.checkNotNullExpressionValue(ivMakeWish, "binding.ivMakeWish");
                ViewUtils.setVisible(ivMakeWish, numberOfWish != 0);
            } else {
                // a successful response without data yields null instead of Unit
                return null;
            }
        }
        return Unit.INSTANCE;
    }
}
