/*
 * Coroutine body that applies a fetched game-config response to a CapsuleToysDialog. A response
 * with code 200 and data passes its is_hide flag to updateRankSwitch. A missing response, or any
 * other code, shows the response's message as a toast. The constructor captures the response and
 * the dialog, and create copies them into a fresh instance for each run.
 */
package app.room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameConfigBean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import toast.ToastUtils;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.CapsuleToysDialog$getUserIsHideActivityRank$2", f = "CapsuleToysDialog.kt", l = {}, m = "invokeSuspend")
public final class HideRankResult extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseResponse<GameConfigBean> response;
    public final CapsuleToysDialog owner;

    public HideRankResult(BaseResponse<GameConfigBean> baseResponse, CapsuleToysDialog capsuleToysDialog, Continuation continuation) {
        super(2, continuation);
        this.response = baseResponse;
        this.owner = capsuleToysDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a new instance with the same response and owner and the given continuation;
        // invoke then runs that instance's body once.
        return (Continuation<Unit>) (Continuation) new HideRankResult(this.response, this.owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideRankResult) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String msg = null;
        // Rethrows if the coroutine was resumed with a failure, so the response is handled only on
        // a normal start.
        ResultKt.throwOnFailure(obj);
        if (this.response != null && this.response.getCode() == 200) {
            GameConfigBean data = this.response.getData();
            if (data == null) {
                // A successful response without data ends here and leaves the switch unchanged.
                return null;
            }
            this.owner.updateRankSwitch(data.is_hide());
        } else {
            BaseResponse<GameConfigBean> msgObj = this.response;
            if (msgObj != null) {
                String it = msgObj.getMsg();
                msg = it;
            }
            // msg stays null when there is no response at all, so ToastUtils.show receives null in
            // that case.
            ToastUtils.show(msg);
        }
        return Unit.INSTANCE;
    }
}
