/*
 * Coroutine body that passes an order string to the Alipay SDK's PayTask and posts the returned
 * result map to the activity's main handler as a PayResultToastTask. create() copies the activity
 * and order into a new instance tied to the given continuation. invoke() builds that instance and
 * runs invokeSuspend once with Unit. The body has no suspension points, so it finishes in that
 * single call.
 */
package wallet;

import com.alipay.sdk.app.PayTask;
import com.star.cosmo.wallet.ui.WalletActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import wallet.PayResultRunnable;
import kotlin.ResultKt;

import java.util.Map;

@DebugMetadata(c = "com.star.cosmo.wallet.ui.WalletActivity$alipay$1", f = "WalletActivity.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class AlipayPayCoroutine
  extends SuspendLambda
  implements Function2<Object, Object, Object>
{
  public final WalletActivity activity;
  public final String orderInfo;

  public AlipayPayCoroutine(WalletActivity activity, String orderInfo, Continuation<? super AlipayPayCoroutine> completion) {
    super(2, (Continuation) completion);
    this.activity = activity;
    this.orderInfo = orderInfo;
  }
  
  @Override
  public final Object invokeSuspend(Object it) {
    // Rethrows first if the value it resumes with carries a failure, so no payment is started in
    // that case.
    ResultKt.throwOnFailure(it);
    WalletActivity walletActivity = this.activity;
    // payV2 is synchronous and blocks this worker thread until the payment flow returns its result
    // map.
    Map<String, String> result = new PayTask(walletActivity).payV2(this.orderInfo, true);
    // Launched in GlobalScope with an empty context, the body runs on a default-dispatcher thread,
    // so the result is handed to the main handler for any UI work.
    walletActivity.getMainHandler().post(new app.wallet.recharge.PayResultToastTask(result));
    return Unit.INSTANCE;
  }
  
  @Override
  public final Continuation<Unit> create(Object p1, Continuation<?> p2) {
    return (Continuation<Unit>) (Continuation) new AlipayPayCoroutine(this.activity, this.orderInfo, (Continuation) p2);
  }
  
  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((AlipayPayCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }
}
