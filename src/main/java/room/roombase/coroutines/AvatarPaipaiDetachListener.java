/*
 * Attach-state listener that switches off the wave of an AvatarPaipaiView once the view is
 * detached from its window. Attaching only checks for null, and other view types pass through
 * untouched.
 */
package room.roombase.coroutines;

import android.view.View;

import com.star.cosmo.room.view.avatar.AvatarPaipaiView;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarPaipaiDetachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }

    @Override
    public final void onViewDetachedFromWindow(View target) {
        Intrinsics.checkNotNullParameter(target, "v");
        if (target instanceof AvatarPaipaiView) {
            ((AvatarPaipaiView) target).getWaveView().setWaveStart(false);
        }
    }
}
