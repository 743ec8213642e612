/*
 * Stores two FrameLayouts and two ImageViews that a subclass hands in after obj and view go to
 * LayoutDataBinding. Within each type the apply view comes before the free view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ChoiceBaseBinding extends LayoutDataBinding {

    public final FrameLayout flApply;
    public final FrameLayout flFree;
    public final ImageView ivApplyCheck;
    public final ImageView ivFreeCheck;

    public ChoiceBaseBinding(Object obj, View view, FrameLayout flApply, FrameLayout flFree, ImageView ivApplyCheck, ImageView ivFreeCheck) {
        super(obj, view, 0);
        this.flApply = flApply;
        this.flFree = flFree;
        this.ivApplyCheck = ivApplyCheck;
        this.ivFreeCheck = ivFreeCheck;
    }

}
