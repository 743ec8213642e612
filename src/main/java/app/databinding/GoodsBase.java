/*
 * Base for a data binding holding a FrameLayout, two ImageViews and three TextViews as public
 * final fields; subclasses choose which mapped view goes into each one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GoodsBase extends LayoutDataBinding {
    public final FrameLayout frameView;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final TextView textName;
    public final TextView textNum;
    public final TextView textCount;

    public GoodsBase(Object component, View view, FrameLayout frameView, ImageView imageFirst, ImageView imageSecond, TextView textName, TextView textNum, TextView textCount) {
        // Fields are assigned only after the LayoutDataBinding constructor returns, so they are
        // still null while it runs.
        super(component, view, 0);
        this.frameView = frameView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.textName = textName;
        this.textNum = textNum;
        this.textCount = textCount;
    }
}
