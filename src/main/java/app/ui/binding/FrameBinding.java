/*
 * Minimal view binding that holds a FrameLayout root and returns it from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
  public final FrameLayout root;

  public FrameBinding(FrameLayout root) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
