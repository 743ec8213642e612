/*
 * Handles the server reply to a capsule-toy purchase for CapsuleToysPurchaseCoinDialog. The
 * response, dialog and index are captured at construction. create copies them into a new instance,
 * and invoke runs that instance at once with Unit. A code of 200 reports success and opens the
 * success dialog. The wallet-balance message sends the user to the wallet after a short delay. Any
 * other reply only shows its message.
 */
package app.room.dialog;

import androidx.databinding.ViewDataBinding;

import toast.ToastUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.room.bean.GameActBean;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.CapsuleToysPurchaseCoinDialog$buyGoods$2", f = "CapsuleToysPurchaseCoinDialog.kt", l = {}, m = "invokeSuspend")
public final class BuyGoodsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    public final CapsuleToysPurchaseCoinDialog owner;
    public final BaseResponse<Empty> response;

    // The index is passed unchanged into CapsuleToysPurchaseSuccessDialog on success.
    public BuyGoodsCoroutine(BaseResponse<Empty> baseResponse, CapsuleToysPurchaseCoinDialog capsuleToysPurchaseCoinDialog, int i, Continuation<? super BuyGoodsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.response = baseResponse;
        this.owner = capsuleToysPurchaseCoinDialog;
        this.index = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CapsuleToysPurchaseCoinDialog capsuleToysPurchaseCoinDialog = this.owner;
        int i = this.index;
        return (Continuation<Unit>) (Continuation) new BuyGoodsCoroutine(response, capsuleToysPurchaseCoinDialog, i, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BuyGoodsCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure. No suspension point follows, so the body
        // runs straight through.
        ResultKt.throwOnFailure(obj);
        BaseResponse<Empty> response = this.response;
        CapsuleToysPurchaseCoinDialog owner = this.owner;
        // A null response skips the first two branches and ends in the last one, which toasts a
        // null message.
        if (response != null && response.getCode() == 200) {
            // The callback is optional. It gets an empty string, and only on success.
            Function1 function1 = owner.resultCallback;
            if (function1 != null) {
                function1.invoke("");
            }
            // gameActBean is late-initialised on the dialog. Reading it before it is set throws
            // instead of yielding null, and it is checked again for each read.
            GameActBean gameActBean = owner.gameActBean;
            if (gameActBean == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mGameActBean");
                throw null;
            }
            String goods_image = gameActBean.getGoods_list().getGoods_image();
            GameActBean gameActBean2 = owner.gameActBean;
            if (gameActBean2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mGameActBean");
                throw null;
            }
            // Shown on the parent fragment manager, so it stays up after owner.dismiss() below
            // removes this dialog.
            CapsuleToysPurchaseSuccessDialog successDialog = new CapsuleToysPurchaseSuccessDialog(index, goods_image, gameActBean2.getGoods_list().getGoods_name());
            successDialog.show(owner.getParentFragmentManager(), successDialog.getTag());
            ToastUtils.show("购买成功");
            owner.dismiss();
            return Unit.INSTANCE;
        } else if (Intrinsics.areEqual(response != null ? response.getMsg() : null, "钱包余额不足")) {
            ToastUtils.show("钻石不足");
            ViewDataBinding binding = owner.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Mode 0 makes WalletNavRunnable open the wallet screen. Posting through the root view
            // runs it 500 ms later on the UI thread.
            Runnable runnable = new WalletNavRunnable(owner, 0);
            return binding.getRoot().postDelayed(runnable, 500L);
        } else {
            ToastUtils.show(response != null ? response.getMsg() : null);
            return Unit.INSTANCE;
        }
    }
}
