/*
 * Applies a server response about the capsule-toy activity-rank switch to its dialog, inside a
 * coroutine body. The constructor captures the response and the dialog. create copies them into a
 * fresh instance bound to a new continuation, and invoke builds that instance and runs
 * invokeSuspend with Unit. invokeSuspend either shows the server message as a toast or passes the
 * hide flag to the dialog's updateRankSwitch. The body has no suspending calls, so one invocation
 * runs it to the end.
 */
package app.room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameConfigBean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import toast.ToastUtils;

/**
 * 胶囊玩具 排行榜活跃度开关
 */
@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.CapsuleToysDialog$hideActivityRank$2", f = "CapsuleToysDialog.kt", l = {}, m = "invokeSuspend")
public final class CapsuleHideActivityRankAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseResponse<GameConfigBean> response;
    public final CapsuleToysDialog dialog;

    public CapsuleHideActivityRankAction(BaseResponse<GameConfigBean> baseResponse, CapsuleToysDialog capsuleToysDialog, Continuation<? super CapsuleHideActivityRankAction> continuation) {
        super(2, (Continuation) continuation);
        this.response = baseResponse;
        this.dialog = capsuleToysDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The first argument, the coroutine scope, is not used; only the captured response and
        // dialog carry over.
        CapsuleHideActivityRankAction capsuleHideActivityRankAction = new CapsuleHideActivityRankAction(response, dialog, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) capsuleHideActivityRankAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CapsuleHideActivityRankAction capsuleHideActivityRankAction = (CapsuleHideActivityRankAction) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return capsuleHideActivityRankAction.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming value holds a failure it is rethrown here, before the response is
        // examined.
        kotlin.ResultKt.throwOnFailure(obj);
        BaseResponse<GameConfigBean> baseResponse = this.response;
        // A null response and any code other than 200 are both treated as failure. The toast then
        // shows the server message, or null when there is no response at all.
        if (baseResponse == null || baseResponse.getCode() != 200) {
            ToastUtils.show(baseResponse != null ? baseResponse.getMsg() : null);
            return Unit.INSTANCE;
        }
        GameConfigBean data = this.response.getData();
        // A successful code with no data returns null instead of Unit and leaves the switch as it
        // was.
        if (data == null) {
            return null;
        }
        // is_hide from the returned config sets the switch state shown in the dialog.
        this.dialog.updateRankSwitch(data.is_hide());
        return Unit.INSTANCE;
    }
}
