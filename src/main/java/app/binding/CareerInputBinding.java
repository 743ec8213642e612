/*
 * Bundles the text-input screen's views, an editable field, a TextView for its length count, a
 * save TextView and the toolbar, all found by the caller and handed in.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the text-input screen (layout mine_activity_input_content): the input, its length count and the save button.
 */
public final class CareerInputBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatEditText inputContent;
    public final TextView numberTag;
    public final TextView save;
    public final Toolbar toolbar;

    /**
     * Stores the views as given with no checks, so a null argument stays null in its field;
     * getRoot returns root for use as the content view.
     */
    public CareerInputBinding(LinearLayoutCompat root, AppCompatEditText inputContent, TextView numberTag, TextView save, Toolbar toolbar) {
        this.root = root;
        this.inputContent = inputContent;
        this.numberTag = numberTag;
        this.save = save;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
