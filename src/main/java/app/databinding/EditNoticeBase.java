/*
 * Base for a data binding that keeps two EditTexts, an ImageView and three TextViews as public
 * final fields, set once in the constructor and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditNoticeBase extends LayoutDataBinding {
    public final EditText etNotice;
    public final EditText etTitle;

    public final ImageView ivCover;

    public final TextView titleText;
    public final TextView subText;
    public final TextView actionText;

    public EditNoticeBase(Object component, View view, EditText inputFirst, EditText inputSecond, ImageView imageView, TextView titleText, TextView subText, TextView actionText) {
        // Forwards the component and root view with 0 to LayoutDataBinding; the subclass decides
        // which mapped view fills each field.
        super(component, view, 0);
        this.etNotice = inputFirst;
        this.etTitle = inputSecond;
        this.ivCover = imageView;
        this.titleText = titleText;
        this.subText = subText;
        this.actionText = actionText;
    }
}
