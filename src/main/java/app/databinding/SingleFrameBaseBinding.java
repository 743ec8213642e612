/*
 * Stores a single FrameLayout named root, which a subclass passes after obj and view go to
 * LayoutDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleFrameBaseBinding extends LayoutDataBinding {

    public final FrameLayout root;

    public SingleFrameBaseBinding(Object obj, View view, FrameLayout root) {
        super(obj, view, 0);
        this.root = root;
    }

}
