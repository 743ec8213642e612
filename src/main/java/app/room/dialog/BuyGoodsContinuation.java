/*
 * Carries one suspended run of the owning dialog's buy call: the owner, the resumed result, a
 * label and a state word. On resume, invokeSuspend stores the delivered value, sets the top bit of
 * state and calls owner.buy(0, this) again with this same object.
 */
package app.room.dialog;

/**
 * CapsuleToysPurchaseCoinDialog.buyGoods 挂起函数的续体。
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.star.cosmo.room.ui.dialog.CapsuleToysPurchaseCoinDialog", f = "CapsuleToysPurchaseCoinDialog.kt", l = {179, 180}, m = "buyGoods")
public final class BuyGoodsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CapsuleToysPurchaseCoinDialog coinDialog;

    public Object result;
    public final CapsuleToysPurchaseCoinDialog owner;
    public int label;
    public int state;

    public BuyGoodsContinuation(CapsuleToysPurchaseCoinDialog owner, kotlin.coroutines.Continuation<? super BuyGoodsContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.owner.buy(0, this);
    }
}
