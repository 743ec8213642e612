/*
 * Base for a data binding holding two TextViews, titleText and subText, as public final fields set
 * once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBase extends LayoutDataBinding {
    public final TextView titleText;
    public final TextView subText;

    public TextPairBase(Object component, View view, TextView titleText, TextView subText) {
        super(component, view, 0);
        this.titleText = titleText;
        this.subText = subText;
    }
}
