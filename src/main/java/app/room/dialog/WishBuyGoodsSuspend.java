/*
 * Applies a coin-purchase response to a WishPurchaseCoinDialog. Code 200 notifies the optional
 * resultCallback, toasts success and dismisses the dialog. The insufficient-balance message toasts
 * a shorter notice and posts a delayed follow-up on the dialog's root view. Any other outcome
 * toasts the server message. create copies the response and dialog into a fresh instance, and
 * invoke runs it with Unit.
 */
package app.room.dialog;

import androidx.databinding.ViewDataBinding;

import kotlin.coroutines.Continuation;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.WishPurchaseCoinDialog$buyGoods$2", f = "WishPurchaseCoinDialog.kt", l = {}, m = "invokeSuspend")
public final class WishBuyGoodsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WishPurchaseCoinDialog dialog;
    public final BaseResponse<Empty> response;

    public WishBuyGoodsSuspend(BaseResponse<Empty> baseResponse, WishPurchaseCoinDialog wishPurchaseCoinDialog, Continuation<? super WishBuyGoodsSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.response = baseResponse;
        this.dialog = wishPurchaseCoinDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new WishBuyGoodsSuspend(this.response, this.dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WishBuyGoodsSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BaseResponse<Empty> baseResponse = this.response;
        boolean success = true;
        if (baseResponse == null || baseResponse.getCode() != 200) {
            success = false;
        }
        WishPurchaseCoinDialog wishPurchaseCoinDialog = this.dialog;
        if (success) {
            Function1 function1 = wishPurchaseCoinDialog.resultCallback;
            if (function1 != null) {
                // The callback gets an empty string, so it learns only that the purchase
                // succeeded.
                function1.invoke("");
            }
            ToastUtils.show("购买成功");
            wishPurchaseCoinDialog.dismiss();
        } else if (Intrinsics.areEqual(baseResponse != null ? baseResponse.getMsg() : null, "钱包余额不足")) {
            ToastUtils.show("钻石不足");
            ViewDataBinding viewDataBinding = wishPurchaseCoinDialog.binding;
            if (viewDataBinding != null) {
                // The follow-up runs 500 ms later on the root view, and this branch returns the
                // Boolean from postDelayed instead of Unit.
                return Boolean.valueOf(viewDataBinding.getRoot().postDelayed(new app.task.DelayedRunnable(wishPurchaseCoinDialog, 1), 500));
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            BaseResponse<Empty> baseResponse2 = this.response;
            // A null response passes a null message.
            ToastUtils.show(baseResponse2 != null ? baseResponse2.getMsg() : null);
        }
        return Unit.INSTANCE;
    }
}
