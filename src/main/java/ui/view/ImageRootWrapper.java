/*
 * Wraps a single ImageView as a ViewBinding whose root is that same view.
 */
package ui.view;

import android.view.View;
import android.widget.ImageView;

public final class ImageRootWrapper implements androidx.viewbinding.ViewBinding {
  public final ImageView imageView;

  public ImageRootWrapper(ImageView imageView) {
    this.imageView = imageView;
  }

  @Override
  public final View getRoot() {
    return this.imageView;
  }
}
