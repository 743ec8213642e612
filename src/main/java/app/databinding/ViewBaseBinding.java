/*
 * Abstract base with no view fields; it forwards the component, the root and 0 to
 * LayoutDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBinding extends LayoutDataBinding {

   public ViewBaseBinding(Object bindingComponent, View view) {
      super(bindingComponent, view, 0);
   }
}
