/*
 * Wraps a single LinearLayoutCompat as a view binding whose only view is its root.
 */
package app.binding.layout;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class PlainLinearBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public PlainLinearBinding(LinearLayoutCompat root) {
        this.root = root;
    }
}
