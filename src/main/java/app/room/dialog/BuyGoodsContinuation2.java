/*
 * Holds the suspended state of WishPurchaseCoinDialog.buy. When the continuation is resumed,
 * invokeSuspend stores the result and label here, then re-enters buy with this object so the call
 * can carry on from its saved step.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.WishPurchaseCoinDialog", f = "WishPurchaseCoinDialog.kt", l = {150, 151}, m = "buyGoods")
public final class BuyGoodsContinuation2 extends ContinuationImpl {

    public WishPurchaseCoinDialog owner;

    public Object result;

    public int label;

    public final WishPurchaseCoinDialog owner2;

    public BuyGoodsContinuation2(WishPurchaseCoinDialog wishPurchaseCoinDialog, Continuation<? super BuyGoodsContinuation2> continuation) {
        super((Continuation) continuation);
        this.owner2 = wishPurchaseCoinDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;

        // Keeps the step number in the low bits and sets the sign bit. For example, label 1
        // becomes 0x80000001.
        label = this.label | Integer.MIN_VALUE;

        WishPurchaseCoinDialog wishPurchaseCoinDialog = owner2;

        return wishPurchaseCoinDialog.buy(0, this);

    }

}
