/*
 * Applies a fetched activity-index response to a CapsuleToysDialog. On code 200 it writes the
 * first rule's point, scaled by 1, 10 and 100, into three labels and stores link_activity as the
 * dialog's bonus; otherwise it toasts the server message. create copies the response and dialog
 * into a fresh instance, and invoke runs that instance with Unit, so each coroutine works on its
 * own copy of the same response.
 */
package app.room.dialog;

import app.databinding.SingingPanelBinding;
import kotlin.coroutines.Continuation;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.ActivityIndex;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.CapsuleToysDialog$activityIndex$2", f = "CapsuleToysDialog.kt", l = {}, m = "invokeSuspend")
public final class ActivityIndexSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CapsuleToysDialog dialog;
    public final BaseResponse<ActivityIndex> response;

    public ActivityIndexSuspend(BaseResponse<ActivityIndex> baseResponse, CapsuleToysDialog capsuleToysDialog, Continuation<? super ActivityIndexSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.response = baseResponse;
        this.dialog = capsuleToysDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new ActivityIndexSuspend(this.response, this.dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActivityIndexSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed result, before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        String str = null;
        boolean success = true;
        BaseResponse<ActivityIndex> baseResponse = this.response;
        // A null response counts as a failure, so the else branch below toasts a null message.
        if (baseResponse == null || baseResponse.getCode() != 200) {
            success = false;
        }
        CapsuleToysDialog capsuleToysDialog = this.dialog;
        if (success) {
            ActivityIndex data = baseResponse.getData();
            // With code 200 but no data, the method returns null instead of Unit and leaves the
            // labels and the bonus unchanged.
            if (data == null) {
                return null;
            }
            SingingPanelBinding singingPanelBinding = capsuleToysDialog.binding;
            if (singingPanelBinding == null) {
                // A binding that was never set throws UninitializedPropertyAccessException here,
                // before any label is written.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Assumes rule_list has at least one entry; for example, a point of 5 gives x5, x50
            // and x500 on the three labels.
            singingPanelBinding.text1.setText("x" + data.getRule_list().get(0).getPoint());
            SingingPanelBinding singingPanelBinding2 = capsuleToysDialog.binding;
            if (singingPanelBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            singingPanelBinding2.text10.setText("x" + (data.getRule_list().get(0).getPoint() * 10));
            SingingPanelBinding singingPanelBinding3 = capsuleToysDialog.binding;
            if (singingPanelBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            singingPanelBinding3.text100.setText("x" + (data.getRule_list().get(0).getPoint() * 100));
            ActivityIndex data2 = baseResponse.getData();
            // Reads the data again; if it is null at this point, the bonus falls back to 0.
            capsuleToysDialog.bonus = data2 != null ? data2.getLink_activity() : 0;
        } else {
            if (baseResponse != null) {
                str = baseResponse.getMsg();
            }
            ToastUtils.show(str);
        }
        return Unit.INSTANCE;
    }
}
