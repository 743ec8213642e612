/*
 * Holds no view fields: it forwards the component and root to LayoutDataBinding, always passing 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDialogBinding extends LayoutDataBinding {

  public BaseDialogBinding(Object _bindingComponent, View _root) {
      super(_bindingComponent, _root, 0);
  }
}
