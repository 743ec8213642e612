/*
 * Applies a server response about the wish activity-rank switch to WishDialog, inside a coroutine
 * body. The constructor captures the response and the dialog. create rebuilds the same pair on a
 * new continuation, and invoke runs that instance's invokeSuspend with Unit. invokeSuspend either
 * shows the server message as a toast or hands the hide flag to updateRankSwitch. There are no
 * suspending calls, so a single invocation completes it.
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

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.WishDialog$hideActivityRank$2", f = "WishDialog.kt", l = {}, m = "invokeSuspend")
public final class WishHideActivityRankAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseResponse<GameConfigBean> response;
    public final WishDialog dialog;

    public WishHideActivityRankAction(BaseResponse<GameConfigBean> baseResponse, WishDialog wishDialog, Continuation<? super WishHideActivityRankAction> continuation) {
        super(2, (Continuation) continuation);
        this.response = baseResponse;
        this.dialog = wishDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The coroutine scope argument is ignored; only the captured response and dialog are
        // copied.
        WishHideActivityRankAction wishHideActivityRankAction = new WishHideActivityRankAction(response, dialog, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) wishHideActivityRankAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WishHideActivityRankAction wishHideActivityRankAction = (WishHideActivityRankAction) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return wishHideActivityRankAction.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried by the incoming value is rethrown before the response is read.
        kotlin.ResultKt.throwOnFailure(obj);
        BaseResponse<GameConfigBean> baseResponse = this.response;
        // Failure covers both a null response and any code other than 200; the toast text is the
        // server message, or null when there is no response.
        if (baseResponse == null || baseResponse.getCode() != 200) {
            ToastUtils.show(baseResponse != null ? baseResponse.getMsg() : null);
            return Unit.INSTANCE;
        }
        GameConfigBean data = this.response.getData();
        // Code 200 without data returns null rather than Unit, and the switch stays unchanged.
        if (data == null) {
            return null;
        }
        // The config's is_hide value drives the switch state in WishDialog.
        this.dialog.updateRankSwitch(data.is_hide());
        return Unit.INSTANCE;
    }
}
