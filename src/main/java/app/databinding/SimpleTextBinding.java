/*
 * Holds a ConstraintLayout root and one TextView as a plain ViewBinding with no dirty flags or
 * rebinding, and getRoot returns the stored root as a View.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SimpleTextBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;
    public final TextView textView;

    public SimpleTextBinding(ConstraintLayout root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
