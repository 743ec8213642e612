/*
 * Abstract data binding that passes its component and root view to LayoutDataBinding, with a fixed
 * 0 as the third argument.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends app.databinding.LayoutDataBinding {

  public BaseDataBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

}
