/*
 * Gives layouts that expose no views a base binding that only passes the binding component, root
 * and a zero to the superclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBaseBinding extends app.databinding.LayoutDataBinding {
  public PlainBaseBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
