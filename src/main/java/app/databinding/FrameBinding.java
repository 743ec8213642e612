package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import f2.a_2;

/**
 * Binding for a layout that is only a FrameLayout.
 */
public final class FrameBinding implements a_2 {

    public final FrameLayout rootLayout;

    public FrameBinding(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
