/*
 * Runs once as a coroutine body and shows a point balance from a score response in a
 * CapsuleToysDialog. The constructor captures the response and the dialog, create copies them into
 * a fresh instance, and invokeSuspend runs once with no suspension. Code 200 writes the returned
 * point into the balance text and code 46001 writes 0. Anything else, including a null response,
 * toasts the server message.
 */
package app.room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GamePoint;

import app.databinding.SingingPanelBinding;
import toast.ToastUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.CapsuleToysDialog$getScore$2", f = "CapsuleToysDialog.kt", l = {}, m = "invokeSuspend")
public final class GetScoreLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CapsuleToysDialog dialog;
    public final BaseResponse<GamePoint> response;

    public GetScoreLambda(BaseResponse<GamePoint> baseResponse, CapsuleToysDialog capsuleToysDialog, Continuation<? super GetScoreLambda> continuation) {
        super(2, (Continuation) continuation);
        this.response = baseResponse;
        this.dialog = capsuleToysDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored; the copy shares the same response and dialog.
        return (Continuation<Unit>) (Continuation) new GetScoreLambda(this.response, this.dialog, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((GetScoreLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BaseResponse<GamePoint> baseResponse = this.response;
        String str = null;
        // The binding is checked only inside the two branches that write to it, so an error toast
        // never needs a binding.
        if (baseResponse != null && baseResponse.getCode() == 200) {
            SingingPanelBinding singingPanelBinding = this.dialog.binding;
            if (singingPanelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            GamePoint data = this.response.getData();
            // For a point of 120 the text is 120. A success without data shows the word null,
            // because String.valueOf turns a null Integer into that text.
            singingPanelBinding.balanceText.setText(String.valueOf(data != null ? new Integer(data.getPoint()) : null));
        } else if (baseResponse != null && baseResponse.getCode() == 46001) {
            SingingPanelBinding singingPanelBinding2 = this.dialog.binding;
            if (singingPanelBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // This code is shown as a zero balance instead of an error, so no toast appears.
            singingPanelBinding2.balanceText.setText("0");
        } else {
            if (baseResponse != null) {
                str = baseResponse.getMsg();
            }
            ToastUtils.show(str);
        }
        return Unit.INSTANCE;
    }
}
