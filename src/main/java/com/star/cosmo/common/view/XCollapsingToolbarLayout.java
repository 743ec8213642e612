/*
 * Collapsing toolbar that tells a listener when its scrims switch between shown and hidden,
 * reporting only real changes rather than every call.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class XCollapsingToolbarLayout extends CollapsingToolbarLayout {
    /**
     * The last reported state; it starts false, so an initial hide is not reported.
     */
    public boolean currentScrimsShown;
    public ScrimsStateListener listener;

    public interface ScrimsStateListener {
        void onScrimsChanged(boolean shown);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final ScrimsStateListener getMListener() {
        return this.listener;
    }

    /**
     * Sets the baseline without notifying, so a following setScrimsShown with the same value stays
     * silent.
     */
    public final void setCurrentScrimsShown(boolean shown) {
        this.currentScrimsShown = shown;
    }

    public final void setMListener(ScrimsStateListener scrimsStateListener) {
        this.listener = scrimsStateListener;
    }

    @Override
    public final void setScrimsShown(boolean shown, boolean animate) {
        // super runs first, so the scrim state is already applied when the listener hears of it.
        super.setScrimsShown(shown, animate);
        if (this.currentScrimsShown != shown) {
            this.currentScrimsShown = shown;
            ScrimsStateListener scrimsStateListener = this.listener;
            if (scrimsStateListener != null) {
                scrimsStateListener.onScrimsChanged(this.currentScrimsShown);
            }
        }
    }
}
