/*
 * Resets the owner dialog's centre area when posted to run. It hides the cover image, then shows
 * the default animation when the owner's ruleId is 6 and shows the cover again otherwise. It reads
 * the owner's binding twice and throws an uninitialized-property exception if the binding is still
 * null, so it must run only after the owner's view is bound.
 */
package app.room.dialog;

import android.widget.ImageView;

import app.databinding.AnimatedGiftBaseBinding;
import com.tencent.qgame.animplayer.AnimView;
import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;

public final class CenterAnimRunnable implements Runnable {
    public final GameSingingDialog owner;

    public CenterAnimRunnable(GameSingingDialog gameSingingDialog) {
        this.owner = gameSingingDialog;
    }

    @Override
    public final void run() {
        AnimatedGiftBaseBinding binding = this.owner.binding;
        if (binding != null) {
            ImageView iv = binding.ivCenter;
            Intrinsics.checkNotNullExpressionValue(iv, "binding.ivCenter");
            AnimatedGiftBaseBinding binding2 = this.owner.binding;
            if (binding2 != null) {
                AnimView anim = binding2.ivDefaultAnim;
                Intrinsics.checkNotNullExpressionValue(anim, "binding.ivDefaultAnim");
                // The cover shows again for every rule but 6, whose default animation shows instead.
                ViewUtils.setVisible(iv, false);
                // For any other rule, the default animation's visibility is left as it was.
                if (this.owner.ruleId == 6) {
                    ViewUtils.setVisible(anim, true);
                } else {
                    ViewUtils.setVisible(iv, true);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
