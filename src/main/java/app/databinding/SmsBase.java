/*
 * Base for a data binding with no view fields, passing 0 to LayoutDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SmsBase extends LayoutDataBinding {
    public SmsBase(Object component, View view) {
        super(component, view, 0);
    }
}
