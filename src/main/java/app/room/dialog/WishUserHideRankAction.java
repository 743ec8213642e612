/*
 * Updates WishDialog's rank switch from a server response carrying a GameConfigBean, inside a
 * coroutine body. The constructor stores the response and the dialog. create makes a fresh
 * instance with both for a new continuation, and invoke runs it with Unit. invokeSuspend toasts
 * the server message on failure, or passes is_hide to updateRankSwitch on success. The body never
 * suspends, so it completes in one call.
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

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.WishDialog$getUserIsHideActivityRank$2", f = "WishDialog.kt", l = {}, m = "invokeSuspend")
public final class WishUserHideRankAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseResponse<GameConfigBean> response;
    public final WishDialog dialog;

    public WishUserHideRankAction(BaseResponse<GameConfigBean> baseResponse, WishDialog wishDialog, Continuation<? super WishUserHideRankAction> continuation) {
        super(2, (Continuation) continuation);
        this.response = baseResponse;
        this.dialog = wishDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the stored response and dialog carry over; the scope argument plays no part.
        WishUserHideRankAction wishUserHideRankAction = new WishUserHideRankAction(response, dialog, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) wishUserHideRankAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WishUserHideRankAction wishUserHideRankAction = (WishUserHideRankAction) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return wishUserHideRankAction.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure held by the incoming value is rethrown here first.
        kotlin.ResultKt.throwOnFailure(obj);
        BaseResponse<GameConfigBean> baseResponse = this.response;
        // A missing response or a code other than 200 ends in a toast of the server message, which
        // is null when the response itself is null.
        if (baseResponse == null || baseResponse.getCode() != 200) {
            ToastUtils.show(baseResponse != null ? baseResponse.getMsg() : null);
            return Unit.INSTANCE;
        }
        GameConfigBean data = this.response.getData();
        // With code 200 but no data, null is returned instead of Unit and the dialog is not
        // touched.
        if (data == null) {
            return null;
        }
        // The switch shown in WishDialog follows the returned is_hide value.
        this.dialog.updateRankSwitch(data.is_hide());
        return Unit.INSTANCE;
    }
}
