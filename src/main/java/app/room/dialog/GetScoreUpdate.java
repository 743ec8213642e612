/*
 * Applies a fetched game-point response to the wish dialog's title text, as a Kotlin suspend
 * lambda that finishes without suspending. Code 200 shows the point value and code 46001 shows 0.
 * A null response or any other code shows a toast with the response message. create builds a fresh
 * instance bound to the same response and dialog, and invoke runs it at once with Unit.
 */
package app.room.dialog;

import app.databinding.WishPanelBinding2;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GamePoint;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import toast.ToastUtils;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.MakeWishDialog$getScore$2", f = "MakeWishDialog.kt", l = {}, m = "invokeSuspend")
public final class GetScoreUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseResponse<GamePoint> response;
    public final MakeWishDialog dialog;

    public GetScoreUpdate(BaseResponse<GamePoint> response, MakeWishDialog dialog, Continuation<? super GetScoreUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.response = response;
        this.dialog = dialog;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GetScoreUpdate(this.response, this.dialog, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GetScoreUpdate) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the lambda was resumed with a failure, this rethrows it before any view is touched.
        kotlin.ResultKt.throwOnFailure($result);
        BaseResponse<GamePoint> response = this.response;
        MakeWishDialog $this$run = this.dialog;
        if (response != null && response.getCode() == 200) {
            // Both view-updating branches throw an uninitialized-property exception if the
            // dialog's binding has not been set.
            WishPanelBinding2 binding = $this$run.binding;
            if (binding != null) {
                GamePoint data = response.getData();
                // Example: data with point 120 sets the title text to 120.
                Integer point = data != null ? data.getPoint() : null;
                String pointText = String.valueOf(point);
                binding.titleText.setText(pointText);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (!(response != null && response.getCode() == 46001)) {
            String message = null;
            if (response != null) {
                message = response.getMsg();
            }
            ToastUtils.show(message);
        } else {
            WishPanelBinding2 binding = $this$run.binding;
            if (binding != null) {
                binding.titleText.setText("0");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
