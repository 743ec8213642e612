/*
 * Applies a fetched game-point response to the tvLevel label of a GameSingingDialog. Code 200
 * shows the point and code 46001 shows 0; any other outcome, including a null response, toasts the
 * server message. create copies the response and dialog into a fresh instance, and invoke runs it
 * with Unit.
 */
package app.room.dialog;

import app.databinding.AnimatedGiftBaseBinding;
import kotlin.coroutines.Continuation;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GamePoint;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameSingingDialog$getScore$2", f = "GameSingingDialog.kt", l = {}, m = "invokeSuspend")
public final class GameScoreSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameSingingDialog dialog;
    public final BaseResponse<GamePoint> response;

    public GameScoreSuspend(BaseResponse<GamePoint> baseResponse, GameSingingDialog gameSingingDialog, Continuation<? super GameScoreSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.response = baseResponse;
        this.dialog = gameSingingDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new GameScoreSuspend(this.response, this.dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GameScoreSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the response is read.
        kotlin.ResultKt.throwOnFailure(obj);
        boolean success = true;
        String str = null;
        BaseResponse<GamePoint> baseResponse = this.response;
        if (baseResponse == null || baseResponse.getCode() != 200) {
            success = false;
        }
        GameSingingDialog gameSingingDialog = this.dialog;
        if (success) {
            // The binding is checked before the data, so a missing binding throws even when the
            // response carries no data.
            AnimatedGiftBaseBinding binding = gameSingingDialog.binding;
            if (binding != null) {
                GamePoint data = baseResponse.getData();
                // With no data, point stays "0" and tvLevel shows 0, as for code 46001.
                Object point = "0";
                if (data != null) {
                    // For example, a point of 37 is boxed and shown as 37.
                    point = Integer.valueOf(data.getPoint());
                }
                binding.tvLevel.setText(String.valueOf(point));
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if ((baseResponse == null || baseResponse.getCode() != 46001 ? 0 : 1) == 0) {
            BaseResponse<GamePoint> baseResponse2 = this.response;
            if (baseResponse2 != null) {
                str = baseResponse2.getMsg();
            }
            // With a null response, the message passed on is null.
            ToastUtils.show(str);
        } else {
            AnimatedGiftBaseBinding binding2 = gameSingingDialog.binding;
            if (binding2 != null) {
                // Code 46001 is shown as a zero score rather than as an error.
                binding2.tvLevel.setText("0");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
