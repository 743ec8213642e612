/*
 * Runs once as a coroutine body and forwards a game-config response's hide flag to a
 * GameSingingDialog. The constructor captures the response and the dialog, create copies them into
 * a new instance, and invokeSuspend runs once without suspending. Only code 200 with data calls
 * updateRankSwitch. A null or non-200 response toasts the message, which is null when the response
 * itself is null.
 */
package app.room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameConfigBean;

import toast.ToastUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameSingingDialog$hideActivityRank$2", f = "GameSingingDialog.kt", l = {}, m = "invokeSuspend")
public final class HideActivityRankLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final GameSingingDialog dialog;
    public final BaseResponse<GameConfigBean> response;

    public HideActivityRankLambda(BaseResponse<GameConfigBean> baseResponse, GameSingingDialog gameSingingDialog, Continuation<? super HideActivityRankLambda> continuation) {
        super(2, (Continuation) continuation);
        this.response = baseResponse;
        this.dialog = gameSingingDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored; each new instance shares the same response and dialog.
        return (Continuation<Unit>) (Continuation) new HideActivityRankLambda(this.response, this.dialog, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((HideActivityRankLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BaseResponse<GameConfigBean> baseResponse = this.response;
        String str = null;
        // A null response and any code other than 200 are handled alike, so a caller cannot tell
        // them apart from the toast.
        if (baseResponse == null || baseResponse.getCode() != 200) {
            if (baseResponse != null) {
                str = baseResponse.getMsg();
            }
            ToastUtils.show(str);
        } else {
            GameConfigBean data = baseResponse.getData();
            if (data != null) {
                // This body only forwards is_hide; the dialog decides how the flag changes its
                // views.
                this.dialog.updateRankSwitch(data.is_hide());
            } else {
                // a successful response without data yields null instead of Unit
                return null;
            }
        }
        return Unit.INSTANCE;
    }
}
