/*
 * A single click handler shared by four screens. The constructor stores a target and a kind, and
 * onClick casts the target to the screen type that kind expects. Kind 0 goes back on
 * RelationshipActivity, 1 runs the capsule-toys rank-hiding task, 2 opens the relation time sheet,
 * and any other value runs the coin purchase.
 */
package app.ui;

import android.view.View;

import app.room.dialog.CapsuleToysDialog;
import app.room.dialog.CapsuleToysSwitchHideRank;
import app.room.dialog.MicRelationDialog;
import app.room.dialog.MicRelationDialog.TimeSelectListener;
import app.room.dialog.RelationTimeSheet;
import app.room.dialog.WishPurchaseCoinDialog;
import app.room.dialog.WishPurchaseCoinDialogBuy;

import com.star.cosmo.mine.ui.relationship.RelationshipActivity;

public final class ClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    /**
     * The target must match the kind, for example kind 2 needs a MicRelationDialog, or the cast in
     * onClick throws ClassCastException.
     */
    public ClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // kind selects which screen's click action runs; any other value falls to the coin purchase
        switch(this.kind) {
            case 0: {
                int initialPage = 0;
                ((RelationshipActivity)this.target).onBackPressed();
                return;
            }
            case 1: {
                int initValue = CapsuleToysDialog.INIT_VALUE;
                // Each click builds a new scope on the IO dispatcher, so repeated clicks start
                // separate jobs.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new CapsuleToysSwitchHideRank(((CapsuleToysDialog)this.target)).run(continuation));
                return;
            }
            case 2: {
                int defaultValue = 0;
                RelationTimeSheet timeSheet = new RelationTimeSheet(new TimeSelectListener(((MicRelationDialog)this.target)));
                // The sheet is shown through the dialog's parent fragment manager. Its tag is
                // still null at this point because it has not been added yet.
                timeSheet.show(((MicRelationDialog)this.target).getParentFragmentManager(), timeSheet.getTag());
                return;
            }
            default: {
                int defaultStyle = WishPurchaseCoinDialog.DEFAULT_STYLE;
                // Kind 3, or any other unmatched value, lands here and needs a
                // WishPurchaseCoinDialog target.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WishPurchaseCoinDialogBuy(((WishPurchaseCoinDialog)this.target)));
                return;
            }
        }
    }
}
