/*
 * Handles one button click on a DialogFragment. The integer type given at construction picks the
 * case, and that case casts the stored fragment to the class it expects. A mismatched type and
 * fragment pair fails with ClassCastException only when the button is clicked. Every case returns
 * after its own work, so none falls through, and the default branch catches every type other than
 * 0, 1 and 2.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import app.room.dialog.GameSingingDialog;
import app.room.dialog.CleanScoreCoroutineKt;
import app.room.dialog.SelfDialog;
import app.message.ui.MessageTopDialog;
import app.databinding.AnimatedGiftBaseBinding;

import com.tencent.qgame.animplayer.AnimView;

import views.ViewUtils;

import top.symimi.mycy.R;

/**
 * Click listener shared by several DialogFragment buttons.
 * type 0: CommonSendDialog negativeButton (dismiss, then negative callback)
 * type 1: MessageTopDialog close (dismiss)
 * type 2: GameSingingDialog redeem
 * other: SelfDialog launches CleanScoreCoroutine
 */
public final class DialogButtonClickListener implements View.OnClickListener {

    public final int type;
    public final DialogFragment dialog;

    public DialogButtonClickListener(DialogFragment dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                CommonSendDialog sendDialog = (CommonSendDialog) dialog;
                int i = CommonSendDialog.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sendDialog, "this$0");
                // Dismissal runs before the callback and still happens when no listener is set.
                sendDialog.dismiss();
                CommonSendDialog.ConfirmListener listener = sendDialog.listener;
                if (listener != null) listener.negativeClick();
                return;
            case 1:
                DialogFragment messageDialog = (MessageTopDialog) dialog;
                int i2 = 0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageDialog, "this$0");
                messageDialog.dismiss();
                return;
            case 2:
                GameSingingDialog countdownDialog = (GameSingingDialog) dialog;
                int i3 = GameSingingDialog.ZERO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countdownDialog, "this$0");
                // ruleId is written before redemption() and bonusState() are called below, so both
                // run with the value 5.
                countdownDialog.ruleId = 5;
                AnimatedGiftBaseBinding binding = countdownDialog.binding;
                // binding is read again and null-checked before each use; a null binding makes the
                // click throw before the view is changed.
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.layoutRight.setBackgroundResource(R.mipmap.room_game_normal_btn_bg);
                binding = countdownDialog.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The default animation is hidden and then stopped, and the centre image is shown
                // in its place.
                AnimView animCenter = binding.ivDefaultAnim;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(animCenter, "binding.ivDefaultAnim");
                ViewUtils.setVisible(animCenter, false);
                binding = countdownDialog.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView ivCoin = binding.ivCenter;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivCoin, "binding.ivCenter");
                ViewUtils.setVisible(ivCoin, true);
                binding = countdownDialog.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.ivDefaultAnim.stopPlay();
                binding = countdownDialog.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AnimView animBottom = binding.ivBg;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(animBottom, "binding.ivBg");
                // The background AnimView is given bgVideoUrl, then redemption() and bonusState()
                // run in that order on the same dialog.
                countdownDialog.upAnim(animBottom, countdownDialog.bgVideoUrl);
                countdownDialog.redemption();
                countdownDialog.bonusState();
                return;
            default:
                SelfDialog selfDialog = (SelfDialog) dialog;
                int i4 = SelfDialog.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selfDialog, "this$0");
                // Launching in the fragment's lifecycleScope ties the coroutine to SelfDialog's
                // lifecycle, so it is cancelled when that lifecycle is destroyed. The click itself
                // returns at once.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(selfDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> CleanScoreCoroutineKt.cleanScoreCoroutine(selfDialog, continuation));
                return;
        }
    }
}
