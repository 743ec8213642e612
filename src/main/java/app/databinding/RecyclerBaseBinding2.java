/*
 * Abstract binding that exposes a single RecyclerView as a final field, passing the component,
 * root and 0 to LayoutDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBaseBinding2 extends LayoutDataBinding {

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public RecyclerBaseBinding2(Object _bindingComponent, View _root, androidx.recyclerview.widget.RecyclerView recyclerView) {
      super(_bindingComponent, _root, 0);
  this.recyclerView = recyclerView;
  }
}
