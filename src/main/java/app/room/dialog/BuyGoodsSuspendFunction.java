package app.room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.room.bean.GameActBean;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import toast.ToastUtils;

/**
 * Coroutine body run after buying goods in {@link GamePurchaseCoinDialog}: on success it starts
 * {@link GamePurchaseBalanceLoad} and shows {@link GamePurchaseSuccessDialog}, otherwise it shows the response message.
 */
@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GamePurchaseCoinDialog$buyGoods$2", f = "GamePurchaseCoinDialog.kt", l = {}, m = "invokeSuspend")
public final class BuyGoodsSuspendFunction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final GamePurchaseCoinDialog dialog;

    public final BaseResponse<Empty> response;

    public final int position;

    /**
     * @param response The response of the purchase request, may be null
     * @param dialog The dialog the purchase was made from
     * @param position The value passed on to the success dialog
     * @param continuation The continuation to resume when done
     */
    public BuyGoodsSuspendFunction(
            BaseResponse<Empty> response,
            GamePurchaseCoinDialog dialog,
            int position,
            Continuation<? super BuyGoodsSuspendFunction> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.response = response;
        this.dialog = dialog;
        this.position = position;
    }

    // creates a new instance with the same values for the given continuation
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new BuyGoodsSuspendFunction(response, dialog, position, (Continuation<? super BuyGoodsSuspendFunction>) continuation);
    }

    // runs the body on a new instance
    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((BuyGoodsSuspendFunction) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // rethrows if the previous result was a failure
        ResultKt.throwOnFailure(obj);

        // code 200 means the purchase succeeded
        boolean success = response != null && response.getCode() == 200;
        if (success) {
            int status = 0;

            GamePurchaseCoinDialog dialog = this.dialog;
            dialog.getClass();
            // start the balance load in the dialog's scope
            CoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(dialog);
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> new GamePurchaseBalanceLoad(dialog).run(c));

            // get the image and name of the goods and show them in the success dialog
            GameActBean gameActBean = dialog.mGameActBean;
            if (gameActBean != null) {
                String goodsImage = gameActBean.getGoods_list().getGoods_image();

                GameActBean gameActBean2 = dialog.mGameActBean;
                if (gameActBean2 != null) {
                    String goodsName = gameActBean2.getGoods_list().getGoods_name();
                    GamePurchaseSuccessDialog gamePurchaseSuccessDialog = new GamePurchaseSuccessDialog(this.position, goodsImage, goodsName);
                    gamePurchaseSuccessDialog.show(dialog.getParentFragmentManager(), gamePurchaseSuccessDialog.getTag());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mGameActBean");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mGameActBean");
                throw null;
            }
        } else {
            // otherwise show the message from the response
            BaseResponse<Empty> response = this.response;
            ToastUtils.show(response != null ? response.getMsg() : null);
        }

        return Unit.INSTANCE;
    }
}
