/*
 * View binding for a FrameLayout root that holds one ImageView; it only stores what the caller
 * passes, and getRoot returns the FrameLayout.
 */
package app.ui.screens;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageFrameBinding implements ViewBinding {

    public final FrameLayout rootLayout;
    public final ImageView imageView;

    public ImageFrameBinding(FrameLayout rootLayout, ImageView imageView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
