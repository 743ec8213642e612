/*
 * Runs once as a coroutine body and reacts to the result of a goods purchase made from a
 * MakeWishPurchaseDialog. The caller hands in the response, the dialog and the goods id. create
 * copies them into a fresh instance, and invokeSuspend runs once without suspending. On code 200
 * it notifies the dialog's onResult callback, opens a success dialog built from the goods id and
 * the image and name in the dialog's mGameActBean, and dismisses the purchase dialog. On failure
 * it either shows a fixed toast and schedules a delayed action on the root view, when the message
 * equals one fixed string, or toasts the server message.
 */
package app.room.dialog;

import androidx.databinding.ViewDataBinding;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.room.bean.GameActBean;

import app.task.DelayedRunnable;
import toast.ToastUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.MakeWishPurchaseDialog$buyGoods$2", f = "MakeWishPurchaseDialog.kt", l = {}, m = "invokeSuspend")
public final class BuyGoodsResultLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Passed unchanged to the success dialog.
    public final int goodsId;
    public final MakeWishPurchaseDialog dialog;
    public final BaseResponse<Empty> response;

    public BuyGoodsResultLambda(BaseResponse<Empty> baseResponse, MakeWishPurchaseDialog makeWishPurchaseDialog, int goodsId, Continuation<? super BuyGoodsResultLambda> continuation) {
        super(2, (Continuation) continuation);
        this.response = baseResponse;
        this.dialog = makeWishPurchaseDialog;
        this.goodsId = goodsId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies all three captured values; the scope argument is not used.
        return (Continuation<Unit>) (Continuation) new BuyGoodsResultLambda(this.response, this.dialog, this.goodsId, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((BuyGoodsResultLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BaseResponse<Empty> baseResponse = this.response;
        if (baseResponse != null && baseResponse.getCode() == 200) {
            Function1<? super String, Unit> function1 = this.dialog.onResult;
            if (function1 != null) {
                // The callback is optional and receives an empty string. It runs before
                // mGameActBean is read, so it has already fired if that read throws.
                function1.invoke("");
            }
            // mGameActBean must be set before a successful purchase arrives, or an
            // UninitializedPropertyAccessException is thrown.
            GameActBean gameActBean = this.dialog.mGameActBean;
            if (gameActBean == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mGameActBean");
                throw null;
            }
            String goods_image = gameActBean.getGoods_list().getGoods_image();
            GameActBean gameActBean2 = this.dialog.mGameActBean;
            if (gameActBean2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mGameActBean");
                throw null;
            }
            String goods_name = gameActBean2.getGoods_list().getGoods_name();
            WishCoinPurchaseSuccessDialog wishCoinPurchaseSuccessDialog = new WishCoinPurchaseSuccessDialog(this.goodsId, goods_image, goods_name);
            // The success dialog is shown through the purchase dialog's parent fragment manager,
            // so it is not a child of the dialog dismissed on the next line.
            wishCoinPurchaseSuccessDialog.show(this.dialog.getParentFragmentManager(), wishCoinPurchaseSuccessDialog.getTag());
            this.dialog.dismiss();
        } else {
            // The message is compared by value with one exact string. A null response compares
            // null, which does not match, and falls through to the generic toast.
            if (Intrinsics.areEqual(baseResponse != null ? baseResponse.getMsg() : null, "\u94b1\u5305\u4f59\u989d\u4e0d\u8db3")) {
                ToastUtils.show("\u94bb\u77f3\u4e0d\u8db3");
                ViewDataBinding binding = this.dialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                DelayedRunnable delayedRunnable = new DelayedRunnable(this.dialog, 1);
                // Returns the boolean from postDelayed instead of Unit. The DelayedRunnable is
                // built with the dialog and 1, and runs 500 ms later through the root view.
                return binding.getRoot().postDelayed(delayedRunnable, 500L);
            }
            ToastUtils.show(baseResponse != null ? baseResponse.getMsg() : null);
        }
        return Unit.INSTANCE;
    }
}
