/*
 * Records a background height, derived from the root view's layout height, into a shared
 * Ref.ObjectRef. Other code holding the same ref can read the value once its element is no longer
 * null.
 */
package room.rank;

import android.view.View;
import android.view.ViewTreeObserver;

import app.databinding.GuardPageBinding;

import kotlin.jvm.internal.Ref;

public final class BottomSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final GuardPageBinding binding;
    public final Ref.ObjectRef bgHeight;

    public BottomSheetLayoutListener(GuardPageBinding binding, Ref.ObjectRef bgHeight) {
        this.binding = binding;
        this.bgHeight = bgHeight;
    }

    @Override
    public final void onGlobalLayout() {
        int defaultIdx = GuardianPageFragment.DEFAULT_INDEX;
        Ref.ObjectRef bgHeight = this.bgHeight;
        GuardPageBinding binding = this.binding;

        // The height is taken once, from the first layout pass that has a size
        if (bgHeight.element == null) {
            View root = binding.getRoot();
            // Passes where the root still reports zero height leave the ref empty, so a later pass
            // can try again.
            if (root.getHeight() > 0) {
                int height = root.getHeight();
                double ratio = 0.82;
                // Keeps 82% of the root height, truncated by the int cast: a 999 px root gives
                // 819.18, stored as 819. Later passes see a non-null element and change nothing.
                bgHeight.element = Integer.valueOf((int) (height * ratio));
            }
        }
    }
}
