/*
 * Base for a data binding that keeps two EditTexts, an ImageView, a LinearLayout and a TextView as
 * public final fields, filled by whichever subclass maps the layout's views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InputFormBase extends LayoutDataBinding {
    public final EditText inputFirst;
    public final EditText inputSecond;
    public final ImageView imageView;
    public final LinearLayout formLayout;
    public final TextView actionText;

    public InputFormBase(Object component, View view, EditText inputFirst, EditText inputSecond, ImageView imageView, LinearLayout formLayout, TextView actionText) {
        // Passes the component, the view and 0 (no observed fields) to the ViewDataBinding constructor.
        super(component, view, 0);
        // Each argument is stored as given, after the super constructor has returned, so these
        // fields are still null while it runs.
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.imageView = imageView;
        this.formLayout = formLayout;
        this.actionText = actionText;
    }
}
