/*
 * Click listener that runs one of seven actions on a target object, chosen by kind. It can reveal
 * a NobleActivity container, dismiss a dialog, confirm a box purchase, open the capsule rank
 * dialog, submit a wish in the background, dismiss the wish-obtain fragment, or back out of the
 * poster screen. Each branch casts the target, so its runtime type must match what its kind
 * expects; a mismatch throws ClassCastException on click.
 */
package app.noble.ui;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.star.cosmo.business.ui.noble.NobleActivity;
import com.star.cosmo.mine.bean.ConfigsByCategoryBean;
import com.star.cosmo.mine.ui.decoration.BoxDescDialog;
import com.star.cosmo.square.ui.PublishPosterActivity;

import app.room.dialog.CapsuleToysDialog;
import app.room.dialog.WishObtainFragment;
import app.room.dialog.MakeWishSelectDialog;
import app.room.dialog.MakeWishSelectDialog.WishSubmitCall;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;

    /**
     * The object the chosen action runs on; it is typed as Object so one class can serve every
     * kind.
     */
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                NobleActivity nobleActivity = (NobleActivity) this.target;
                int nobleState = NobleActivity.DEFAULT_STATE;
                nobleActivity.getBinding().container.setVisibility(View.VISIBLE);
                break;
            case 1:
                DialogFragment simpleDialog = (DialogFragment) this.target;
                int dialogStyle = 0;
                simpleDialog.dismiss();
                break;
            case 2:
                BoxDescDialog boxDescDialog = (BoxDescDialog) this.target;
                int defaultIndex = BoxDescDialog.DEFAULT_INDEX;
                kotlin.jvm.functions.Function3 purchaseCallback = boxDescDialog.onPurchase;
                // The purchase callback is optional: when it is null the dialog still closes
                // without buying. It receives the box id, the quantity chosen in the dialog and
                // the whole box config, in that order.
                if (purchaseCallback != null) {
                    ConfigsByCategoryBean.BoxConfig boxConfig = boxDescDialog.boxConfig;
                    purchaseCallback.invoke(boxConfig.getId(), boxDescDialog.quantity, boxConfig);
                }
                boxDescDialog.dismiss();
                break;
            case 3:
                CapsuleToysDialog capsuleToysDialog = (CapsuleToysDialog) this.target;
                int initValue = CapsuleToysDialog.INIT_VALUE;
                capsuleToysDialog.showRankDialog();
                break;
            case 4:
                MakeWishSelectDialog wishSelectDialog = (MakeWishSelectDialog) this.target;
                int wishValue = 0;
                // Submission runs in a fresh coroutine scope on the IO dispatcher, so the click
                // returns at once and WishSubmitCall does its work off the main thread.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WishSubmitCall(wishSelectDialog));
                break;
            case 5:
                WishObtainFragment wishObtainFragment = (WishObtainFragment) this.target;
                int obtainStyle = WishObtainFragment.defaultStyle;
                wishObtainFragment.dismiss();
                break;
            // Every kind above 5, or below 0, lands here and treats the target as a
            // PublishPosterActivity.
            default:
                PublishPosterActivity publishPosterActivity = (PublishPosterActivity) this.target;
                int posterState = PublishPosterActivity.DEFAULT_STATE;
                publishPosterActivity.onBackPressed();
                break;
        }
    }
}
