/*
 * Abstract binding that keeps one RecyclerView, listView, set once by the constructor and never
 * reassigned because it is final.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends LayoutDataBinding {
  public final RecyclerView listView;

  public RecyclerBinding(Object _bindingComponent, View _root,
      RecyclerView listView) {
    super(_bindingComponent, _root, 0);
    this.listView = listView;
  }
}
