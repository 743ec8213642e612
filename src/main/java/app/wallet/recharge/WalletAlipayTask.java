/*
 * Coroutine body that pays an Alipay order for RechargeDialog with the order string the server
 * returned. invoke creates a fresh instance and runs invokeSuspend straight away. That call blocks
 * in PayTask.payV2 on the background thread, then posts a PayResultRefreshTask carrying the result
 * map and the dialog to the main looper. There is no suspension point, so the body completes in
 * one pass.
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

@DebugMetadata(c = "com.star.cosmo.wallet.ui.dialog.WalletDialog$alipay$1", f = "WalletDialog.kt", l = {}, m = "invokeSuspend")
public final class WalletAlipayTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RechargeDialog dialog;
    public final String orderInfo;

    public WalletAlipayTask(RechargeDialog rechargeDialog, String str, Continuation<? super WalletAlipayTask> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.dialog = rechargeDialog;
        this.orderInfo = str;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((WalletAlipayTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call yields a new instance carrying the same dialog and order string, bound to the
        // given continuation.
        return (Continuation) new WalletAlipayTask(this.dialog, this.orderInfo, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure the coroutine was resumed with is rethrown before any payment work.
        ResultKt.throwOnFailure(obj);
        // The Alipay SDK blocks until the payment finishes, the result is handled on the main thread
        Map<String, String> payV2 = new PayTask(this.dialog.requireActivity()).payV2(this.orderInfo, true);
        // The refresh task gets the dialog as well as the result map.
        new Handler(Looper.getMainLooper()).post(new PayResultRefreshTask(payV2, this.dialog));
        return Unit.INSTANCE;
    }
}
