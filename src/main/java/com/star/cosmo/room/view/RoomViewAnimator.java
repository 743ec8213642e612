/*
 * The constructor builds one AnimatorSet on the view's translationX from three ObjectAnimators
 * played in turn: 600 ms in, 3,000 ms hold and 600 ms out, 4.2 s in all. The set is only built
 * here, so the caller must start the public animator.
 */
package com.star.cosmo.room.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * Plays a room notice across its view: it slides in from the right edge, stays 3 s, and slides out
 * to the left; the listener hears its start and its end.
 */
public final class RoomViewAnimator {
    public interface Listener {
        void onStart();

        void onEnd();
    }

    public final Animator animator;

    public RoomViewAnimator(View view, Listener listener) {
        // The slide distance is the display width in pixels, whatever the width of the view
        // itself.
        int screenWidth = view.getResources().getDisplayMetrics().widthPixels;
        ObjectAnimator in = ObjectAnimator.ofFloat(view, "translationX", screenWidth, 0f);
        in.setDuration(600);
        in.setInterpolator(new DecelerateInterpolator());
        // This 0-to-0 animator holds the view still, so the pause is part of the set's timeline
        // and onEnd comes only after it.
        ObjectAnimator stay = ObjectAnimator.ofFloat(view, "translationX", 0f, 0f);
        stay.setDuration(3000);
        ObjectAnimator out = ObjectAnimator.ofFloat(view, "translationX", 0f, -(float) screenWidth);
        out.setDuration(600);
        out.setInterpolator(new LinearInterpolator());
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(in, stay, out);
        // The listener sits on the set, not on its parts, so onStart fires once as the slide-in
        // begins and onEnd fires once after the slide-out.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onEnd();
            }
        });
        this.animator = set;
    }
}
