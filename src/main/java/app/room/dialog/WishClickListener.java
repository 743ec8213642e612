/*
 * One click handler serves two dialogs, chosen by clickType. Any nonzero type casts owner to
 * WishDialog and dismisses it. Type 0 casts owner to MakeWishDialog, then either shows a prompt
 * toast or starts ClaimPrizeCoroutine on an IO-dispatched scope.
 */
package app.room.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import toast.ToastUtils;

/**
 * 许愿弹窗点击：0 为领取许愿奖励，其余为关闭弹窗
 */
public final class WishClickListener implements View.OnClickListener {
    public final int clickType;
    public final BottomSheetDialogFragment owner;

    public WishClickListener(BottomSheetDialogFragment owner, int value) {
        this.clickType = value;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // owner must match the type: a nonzero type with a non-WishDialog owner, or 0 with a
        // non-MakeWishDialog owner, throws ClassCastException.
        switch (clickType) {
            case 0:
                break;
            default: {
                int l = WishDialog.INITIAL_STATE;
                ((WishDialog) owner).dismiss();
                return;
            }
        }
        MakeWishDialog wishDialog = (MakeWishDialog) owner;
        int i = MakeWishDialog.NONE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wishDialog, "this$0");
        // The claim goes ahead only when busy is true; otherwise a toast asks the user to light up
        // all three wish gifts first.
        if (!wishDialog.busy) {
            ToastUtils.show("赶紧去点亮你三个许愿礼物吧");
            return;
        }
        // Each click creates a new CoroutineScope on Dispatchers.IO to run the claim.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MakeWishDialog.ClaimPrizeCoroutine(wishDialog));
    }
}
