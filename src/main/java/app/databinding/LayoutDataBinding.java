package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The members data binding's generator writes into every binding class and that this project's
 * bindings leave out. Their layouts declare no variables and observe no fields, so a variable is
 * never taken and no field change needs a rebind; invalidating schedules a new pass of
 * executeBindings.
 */
public abstract class LayoutDataBinding extends ViewDataBinding {

    protected LayoutDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
