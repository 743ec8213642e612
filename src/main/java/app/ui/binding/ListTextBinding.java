/*
 * Abstract data binding base that exposes one RecyclerView and one TextView as public final
 * fields, set from the views its subclass extracts. It passes 0 as the third argument to
 * LayoutDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListTextBinding extends app.databinding.LayoutDataBinding {
  public final RecyclerView recyclerView;

  public final TextView textView;

  public ListTextBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
