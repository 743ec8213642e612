/*
 * Applies a fetched game-config response to a GameSingingDialog. On code 200 with data, it passes
 * the is_hide flag to updateRankSwitch; otherwise it toasts the server message. create copies the
 * response and dialog into a fresh instance, and invoke runs that instance with Unit.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameConfigBean;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import toast.ToastUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameSingingDialog$getUserIsHideActivityRank$2", f = "GameSingingDialog.kt", l = {}, m = "invokeSuspend")
public final class HideActivityRankSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameSingingDialog dialog;
    public final BaseResponse<GameConfigBean> response;

    public HideActivityRankSuspend(BaseResponse<GameConfigBean> baseResponse, GameSingingDialog gameSingingDialog, Continuation<? super HideActivityRankSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.response = baseResponse;
        this.dialog = gameSingingDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new HideActivityRankSuspend(this.response, this.dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideActivityRankSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so no UI update runs after an
        // error.
        kotlin.ResultKt.throwOnFailure(obj);
        String str = null;
        boolean success = true;
        BaseResponse<GameConfigBean> baseResponse = this.response;
        // Null and non-200 responses both take the toast branch.
        if (baseResponse == null || baseResponse.getCode() != 200) {
            success = false;
        }
        GameSingingDialog gameSingingDialog = this.dialog;
        if (success) {
            GameConfigBean data = baseResponse.getData();
            if (data == null) {
                // Code 200 without data returns null rather than Unit and leaves the rank switch
                // as it was.
                return null;
            }
            gameSingingDialog.updateRankSwitch(data.is_hide());
        } else {
            if (baseResponse != null) {
                // The message stays null when there is no response at all.
                str = baseResponse.getMsg();
            }
            ToastUtils.show(str);
        }
        return Unit.INSTANCE;
    }
}
