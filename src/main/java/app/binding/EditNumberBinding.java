/*
 * Holds the views of a screen with a toolbar, four separate text inputs and a max text under a
 * LinearLayoutCompat root. There is no inflate or bind method, so a caller constructs it with
 * views it has already found.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class EditNumberBinding implements ViewBinding {
    public final AppCompatEditText etFirst;
    public final AppCompatEditText etFourth;
    public final AppCompatEditText etSecond;
    public final AppCompatEditText etThird;
    public final LinearLayoutCompat root;
    public final TextView tvMax;
    public final Toolbar toolbar;

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * The four inputs are passed first to fourth. They share one type, so the compiler does not
     * catch a wrong order.
     */
    public EditNumberBinding(LinearLayoutCompat root, AppCompatEditText etFirst, AppCompatEditText etSecond, AppCompatEditText etThird, AppCompatEditText etFourth, TextView tvMax, Toolbar toolbar) {
        this.root = root;
        this.etFirst = etFirst;
        this.etSecond = etSecond;
        this.etThird = etThird;
        this.etFourth = etFourth;
        this.tvMax = tvMax;
        this.toolbar = toolbar;
    }
}
