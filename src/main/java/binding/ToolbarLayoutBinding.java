/*
 * Holds a LinearLayoutCompat root, a toolbar and a nested StateListBinding for the content area,
 * all supplied by the caller; getRoot returns the root so the object can act as a ViewBinding.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.binding2.StateListBinding;

public final class ToolbarLayoutBinding implements ViewBinding {
    public final LinearLayoutCompat rootLayout;
    public final StateListBinding contentBinding;
    public final Toolbar toolbar;

    public ToolbarLayoutBinding(
            LinearLayoutCompat rootLayout,
            StateListBinding contentBinding,
            Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.contentBinding = contentBinding;
        this.toolbar = toolbar;
    }

	@Override
    public View getRoot() {
        return rootLayout;
    }
}
