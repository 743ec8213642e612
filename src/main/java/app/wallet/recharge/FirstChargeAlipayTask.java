/*
 * Coroutine body that pays an Alipay order for FirstChargePurchaseDialog, using an order string
 * the server already returned. invoke builds a fresh instance through create and runs
 * invokeSuspend on it at once. invokeSuspend calls PayTask.payV2 on the current background thread,
 * then posts the result map to the main looper, where PayResultToastTask reports it. The body has
 * no suspension points, so it finishes in a single step.
 */
package app.wallet.recharge;

import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.star.cosmo.wallet.ui.dialog.FirstChargePurchaseDialog$alipay$1", f = "FirstChargePurchaseDialog.kt", l = {}, m = "invokeSuspend")
public final class FirstChargeAlipayTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FirstChargePurchaseDialog dialog;
    public final String orderInfo;

    public FirstChargeAlipayTask(FirstChargePurchaseDialog firstChargePurchaseDialog, String str, Continuation<? super FirstChargeAlipayTask> continuation) {
        // Arity 2 matches Function2: the CoroutineScope receiver and the continuation.
        super(2, (Continuation) continuation);
        this.dialog = firstChargePurchaseDialog;
        this.orderInfo = str;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FirstChargeAlipayTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the dialog and order string into a new instance bound to the given continuation,
        // so each launch runs its own copy.
        return (Continuation) new FirstChargeAlipayTask(this.dialog, this.orderInfo, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any payment starts.
        ResultKt.throwOnFailure(obj);
        // The Alipay SDK blocks until the payment finishes, the result is handled on the main thread
        Map<String, String> payV2 = new PayTask(this.dialog.requireActivity()).payV2(this.orderInfo, true);
        // Only the result map is handed on; the dialog is not passed to the toast task.
        new Handler(Looper.getMainLooper()).post(new PayResultToastTask(payV2));
        return Unit.INSTANCE;
    }
}
