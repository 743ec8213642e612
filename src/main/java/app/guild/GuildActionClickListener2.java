/*
 * Runs one of five actions on a click, chosen by an integer code; each action casts the stored
 * lifecycle owner to a specific screen or dialog. The actions are: go back, dismiss a gift picker,
 * open a coin-purchase dialog, start a balance coroutine, or dismiss a password dialog. The code
 * and the owner are fixed at construction, so whoever creates the listener must pair them
 * correctly; an owner of the wrong type throws ClassCastException on the first click.
 */
package app.guild;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.room.dialog.MakeWishDialog;
import app.room.dialog.MakeWishDialog.RefreshWishHandler;
import app.room.dialog.ShowBalanceCoroutine;
import app.room.dialog.WishDialog;
import app.room.dialog.WishPurchaseCoinDialog;

import com.star.cosmo.mine.ui.guild.MyGuildActivity;
import com.star.cosmo.room.bean.ActivityIndex;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.VerifyPasswordDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import ui.picker.SelectWishGiftDialog;

/**
 * Click handler shared by several screens; {@code actionId} selects which owner it acts on.
 */
public final class GuildActionClickListener2 implements View.OnClickListener {
    /**
     * Values 0 through 3 pick the named cases; any other value, including negatives, falls through
     * to the password-dialog dismissal.
     */
    public final int actionId;
    public final LifecycleOwner owner;

    public GuildActionClickListener2(LifecycleOwner owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        // Stays 0 unless case 2 finds a complete price chain.
        int price = 0;
        LifecycleOwner owner = this.owner;
        switch (actionId) {
            case 0: {
                ComponentActivity activity = (MyGuildActivity) owner;
                int state = MyGuildActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Behaves like the system back button on the guild screen.
                activity.onBackPressed();
                return;
            }
            case 1: {
                com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog = (SelectWishGiftDialog) owner;
                int state = 0;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Closes the bottom-sheet gift picker without any other action.
                dialog.dismiss();
                return;
            }
            case 2: {
                MakeWishDialog makeWishDialog = (MakeWishDialog) owner;
                int state = MakeWishDialog.NONE;
                Intrinsics.checkNotNullParameter(makeWishDialog, "this$0");
                // The purchase dialog gets a handler bound to this wish dialog.
                WishPurchaseCoinDialog wishPurchaseCoinDialog = new WishPurchaseCoinDialog(new RefreshWishHandler(makeWishDialog));
                Bundle bundle = new Bundle();
                // Copies the wish dialog's act value unchanged under the key "act".
                bundle.putInt("act", makeWishDialog.act);
                ActivityIndex activityIndex = makeWishDialog.activityIndex;
                // Any link of activityIndex, point_income or param may be null. For example, if
                // activityIndex is null, or point_income has no param, price stays 0 and the
                // dialog receives a price of 0.
                if (activityIndex != null) {
                    ActivityIndex.PointIncome point_income = activityIndex.getPoint_income();
                    if (point_income != null) {
                        ActivityIndex.PointIncome.Param param = point_income.getParam();
                        if (param != null) {
                            price = param.getPrice();
                        }
                    }
                }
                bundle.putInt("price", price);
                wishPurchaseCoinDialog.setArguments(bundle);
                // Shown on the parent fragment manager, so it sits beside the wish dialog rather
                // than inside it. The tag passed is the new dialog's own, which is null before it
                // has been added.
                wishPurchaseCoinDialog.show(makeWishDialog.getParentFragmentManager(), wishPurchaseCoinDialog.getTag());
                return;
            }
            case 3: {
                WishDialog wishDialog = (WishDialog) owner;
                int state = WishDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(wishDialog, "this$0");
                // Uses the view lifecycle rather than the fragment's, so the coroutine is
                // cancelled when the dialog's view is destroyed.
                LifecycleOwner viewLifecycleOwner = wishDialog.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                // Starts at once with default start mode and an empty context; the block builds a
                // ShowBalanceCoroutine for this dialog and runs it with the coroutine's
                // continuation.
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> new ShowBalanceCoroutine(wishDialog).invoke(c));
                return;
            }
            default:
                ((VerifyPasswordDialog) owner).dismiss();
                return;
        }
    }
}
