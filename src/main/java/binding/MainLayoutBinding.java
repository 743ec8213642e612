/*
 * Holds the views of a main screen under a LinearLayoutCompat root: header texts, an input field,
 * an action row with icon, footer text and submit button, a toolbar, a bottom layout and a nested
 * balance section. The caller builds it from views it has already located. The fields are public
 * and final, and getRoot hands back the root for ViewBinding users.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class MainLayoutBinding implements ViewBinding {

    public final LinearLayoutCompat rootLayout;
    public final LinearLayoutCompat headerLayout;
    public final AppCompatTextView titleView;
    public final TextView subtitleView;
    public final TextView descriptionView;
    public final AppCompatEditText inputField;
    public final LinearLayoutCompat actionLayout;
    public final ImageView iconView;
    public final TextView footerView;
    public final AppCompatButton submitButton;
    public final Toolbar toolbar;
    /**
     * Kept as its own BalanceItemsBinding, so the balance views are reached through that object's
     * fields.
     */
    public final BalanceItemsBinding contentBinding;
    public final LinearLayoutCompat bottomLayout;

    /**
     * Assigns arguments to fields in parameter order with no null checks, so passing two views of
     * the same type in the wrong order swaps them silently.
     */
    public MainLayoutBinding(
            LinearLayoutCompat rootLayout,
            LinearLayoutCompat headerLayout,
            AppCompatTextView titleView,
            TextView subtitleView,
            TextView descriptionView,
            AppCompatEditText inputField,
            LinearLayoutCompat actionLayout,
            ImageView iconView,
            TextView footerView,
            AppCompatButton submitButton,
            Toolbar toolbar,
            BalanceItemsBinding contentBinding,
            LinearLayoutCompat bottomLayout) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.inputField = inputField;
        this.actionLayout = actionLayout;
        this.iconView = iconView;
        this.footerView = footerView;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.contentBinding = contentBinding;
        this.bottomLayout = bottomLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
