/*
 * Loads the wish activity's home data into its dialog, inside a coroutine body. invokeSuspend
 * checks the response and stores the activity on the dialog. It parses the first rule's
 * gift_detail JSON into a WishsBean, also stored on the dialog. It then fills three wish slots
 * from bingo_map keys "1" to "3" and a fourth slot from the big prize. create and invoke follow
 * the usual pattern: a fresh instance holding the same response and dialog runs invokeSuspend with
 * Unit.
 */
package app.room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.ActivityIndex;
import com.star.cosmo.room.bean.WishsBean;

import app.databinding.WishPanelBinding2;
import com.blankj.utilcode.util.GsonUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import toast.ToastUtils;

/**
 * 许愿 首页
 */
@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.MakeWishDialog$activityIndex$2", f = "MakeWishDialog.kt", l = {}, m = "invokeSuspend")
public final class MakeWishActivityIndexAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseResponse<ActivityIndex> response;
    public final MakeWishDialog dialog;

    public MakeWishActivityIndexAction(BaseResponse<ActivityIndex> baseResponse, MakeWishDialog makeWishDialog, Continuation<? super MakeWishActivityIndexAction> continuation) {
        super(2, (Continuation) continuation);
        this.response = baseResponse;
        this.dialog = makeWishDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        MakeWishActivityIndexAction makeWishActivityIndexAction = new MakeWishActivityIndexAction(response, dialog, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) makeWishActivityIndexAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MakeWishActivityIndexAction makeWishActivityIndexAction = (MakeWishActivityIndexAction) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return makeWishActivityIndexAction.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BaseResponse<ActivityIndex> baseResponse = this.response;
        // A null response or any code other than 200 ends with a toast of the server message and
        // no change to the dialog.
        if (baseResponse == null || baseResponse.getCode() != 200) {
            ToastUtils.show(baseResponse != null ? baseResponse.getMsg() : null);
            return Unit.INSTANCE;
        }
        ActivityIndex data = this.response.getData();
        // A successful code with no data returns null rather than Unit and skips every update
        // below.
        if (data == null) {
            return null;
        }
        // Only the first rule is read; an empty rule list makes get(0) throw
        // IndexOutOfBoundsException.
        String gift_detail = data.getRule_list().get(0).getGift_detail();
        MakeWishDialog makeWishDialog = this.dialog;
        // activityIndex and wish are assigned before any view is touched, so both are already set
        // on the dialog if a slot update below throws.
        makeWishDialog.activityIndex = data;
        // If parsing yields null, wish is set to null and the check that follows throws
        // NullPointerException before any slot is filled.
        WishsBean wishsBean = GsonUtils.fromJson(gift_detail, WishsBean.class);
        makeWishDialog.wish = wishsBean;
        kotlin.jvm.internal.Intrinsics.checkNotNull(wishsBean);
        // Slot keys are the strings "1", "2" and "3". A key missing from the map leaves that
        // slot's view as it was.
        WishsBean.Bingo bingo = wishsBean.getBingo_map().get("1");
        if (bingo != null) {
            // Every binding access throws an uninitialized-property error if the dialog's binding
            // has not been inflated yet.
            WishPanelBinding2 wishPanelBinding = makeWishDialog.binding;
            if (wishPanelBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The price is shown through String.valueOf; for example, a gift_price of 520 is
            // displayed as "520".
            wishPanelBinding.wishItem1.setGiftInfo(bingo.getGift_img(), String.valueOf(bingo.getGift_price()), bingo.getGift_name());
            WishPanelBinding2 wishPanelBinding2 = makeWishDialog.binding;
            if (wishPanelBinding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The Bingo object becomes the view's tag, tying the slot view to its gift data.
            wishPanelBinding2.wishItem1.setTag(bingo);
        }
        // Slot 2 follows the same steps as slot 1.
        WishsBean.Bingo bingo2 = wishsBean.getBingo_map().get("2");
        if (bingo2 != null) {
            WishPanelBinding2 wishPanelBinding3 = makeWishDialog.binding;
            if (wishPanelBinding3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            wishPanelBinding3.wishItem2.setGiftInfo(bingo2.getGift_img(), String.valueOf(bingo2.getGift_price()), bingo2.getGift_name());
            WishPanelBinding2 wishPanelBinding4 = makeWishDialog.binding;
            if (wishPanelBinding4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            wishPanelBinding4.wishItem2.setTag(bingo2);
        }
        // Slot 3 follows the same steps as slot 1.
        WishsBean.Bingo bingo3 = wishsBean.getBingo_map().get("3");
        if (bingo3 != null) {
            WishPanelBinding2 wishPanelBinding5 = makeWishDialog.binding;
            if (wishPanelBinding5 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            wishPanelBinding5.wishItem3.setGiftInfo(bingo3.getGift_img(), String.valueOf(bingo3.getGift_price()), bingo3.getGift_name());
            WishPanelBinding2 wishPanelBinding6 = makeWishDialog.binding;
            if (wishPanelBinding6 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            wishPanelBinding6.wishItem3.setTag(bingo3);
        }
        // Unlike the bingo slots, the big prize is not null-checked; the fourth slot is filled
        // from it whenever this point is reached.
        WishsBean.BigPrize bigPrize = wishsBean.getBig_prize();
        WishPanelBinding2 wishPanelBinding7 = makeWishDialog.binding;
        if (wishPanelBinding7 != null) {
            wishPanelBinding7.wishItem4.setGiftInfo(bigPrize.getGift_img(), String.valueOf(bigPrize.getGift_price()), bigPrize.getGift_name());
            return Unit.INSTANCE;
        }
        // Reached only when binding is null.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
