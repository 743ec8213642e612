/*
 * Counts down in one-second steps for a given number of milliseconds and writes the remaining time
 * into a GameSingingDialog's tvCountDownTime. When time runs out it clears that text and calls the
 * dialog's bonusState. Both callbacks first look up the dialog through the weak reference and do
 * nothing unless it is still present, added and not detached. The text itself is written through
 * the directly held dialog.
 */
package app.room.dialog;

import android.os.CountDownTimer;

import app.databinding.AnimatedGiftBaseBinding;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class CountDownHelper extends CountDownTimer {
    public final WeakReference<GameSingingDialog> fragmentRef;
    public final GameSingingDialog fragment;

    public CountDownHelper(WeakReference<GameSingingDialog> weakReference, GameSingingDialog countdownDialogFragment, long j10) {
        // j10 is the total duration in milliseconds; 1000 ms is the tick interval.
        super(j10, 1000L);
        this.fragmentRef = weakReference;
        this.fragment = countdownDialogFragment;
    }

    @Override
    public final void onFinish() {
        GameSingingDialog countdownDialogFragment = this.fragmentRef.get();
        if (countdownDialogFragment == null || !countdownDialogFragment.isAdded() || countdownDialogFragment.isDetached()) {
            return;
        }
        AnimatedGiftBaseBinding animatedGiftBaseBinding = this.fragment.binding;
        if (animatedGiftBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            animatedGiftBaseBinding = null;
        }
        animatedGiftBaseBinding.tvCountDownTime.setText("");
        this.fragment.bonusState();
    }

    @Override
    public final void onTick(long j10) {
        GameSingingDialog countdownDialogFragment = this.fragmentRef.get();
        if (countdownDialogFragment == null || !countdownDialogFragment.isAdded() || countdownDialogFragment.isDetached()) {
            return;
        }
        // Remaining milliseconds become whole seconds, then minutes and leftover seconds: 125000
        // ms gives 125 s, so 2 and 5 are passed to String.format.
        long j11 = j10 / 1000;
        String str = String.format("", Arrays.copyOf(new Object[]{Long.valueOf(j11 / 60), Long.valueOf(j11 % 60)}, 2));
        Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
        AnimatedGiftBaseBinding animatedGiftBaseBinding = this.fragment.binding;
        if (animatedGiftBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            animatedGiftBaseBinding = null;
        }
        animatedGiftBaseBinding.tvCountDownTime.setText(str);
    }
}
