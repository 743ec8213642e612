/*
 * Keeps an ImageView and a LinearLayoutCompat that a subclass passes, after obj and view reach
 * LayoutDataBinding. Both fields are final and public.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class WebContainerBaseBinding extends LayoutDataBinding {

    public final ImageView ivClose;
    public final LinearLayoutCompat webContainer;

    public WebContainerBaseBinding(Object obj, View view, ImageView ivClose, LinearLayoutCompat webContainer) {
        super(obj, view, 0);
        this.ivClose = ivClose;
        this.webContainer = webContainer;
    }

}
