/*
 * Shows the user's point balance in WishDialog from a server response, inside a coroutine body.
 * create and invoke make a fresh instance holding the same response and dialog, then run
 * invokeSuspend with Unit. Code 200 writes the point value to tvBalance, and code 46001 writes
 * "0". Any other outcome, including a null response, shows the server message as a toast and
 * leaves the balance unchanged.
 */
package app.room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GamePoint;

import app.databinding.GameBoxBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import toast.ToastUtils;

/**
 * 获取积分余额
 */
@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.WishDialog$getScore$2", f = "WishDialog.kt", l = {}, m = "invokeSuspend")
public final class WishGetScoreContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseResponse<GamePoint> response;
    public final WishDialog wishDialog;

    public WishGetScoreContinuation(BaseResponse<GamePoint> baseResponse, WishDialog wishDialog, Continuation<? super WishGetScoreContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.response = baseResponse;
        this.wishDialog = wishDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        WishGetScoreContinuation wishGetScoreContinuation = new WishGetScoreContinuation(response, wishDialog, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) wishGetScoreContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WishGetScoreContinuation wishGetScoreContinuation = (WishGetScoreContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return wishGetScoreContinuation.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BaseResponse<GamePoint> baseResponse = this.response;
        // For example, code 200 with point 120 displays "120", while code 46001 skips this branch
        // and falls through to display "0".
        if (baseResponse != null && baseResponse.getCode() == 200) {
            GameBoxBinding gameBoxBinding = this.wishDialog.binding;
            // binding must already be inflated; otherwise an uninitialized-property error is
            // thrown before anything is written.
            if (gameBoxBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            GamePoint data = this.response.getData();
            // String.valueOf receives null when data or point is missing, so the view then shows
            // the text "null".
            gameBoxBinding.tvBalance.setText(String.valueOf(data != null ? data.getPoint() : null));
        } else {
            // Code 46001 is handled as a zero balance, without a toast; every other non-200 code
            // returns here after the toast.
            if (!(baseResponse != null && baseResponse.getCode() == 46001)) {
                ToastUtils.show(baseResponse != null ? baseResponse.getMsg() : null);
                return Unit.INSTANCE;
            }
            GameBoxBinding gameBoxBinding2 = this.wishDialog.binding;
            if (gameBoxBinding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            gameBoxBinding2.tvBalance.setText("0");
        }
        return Unit.INSTANCE;
    }
}
