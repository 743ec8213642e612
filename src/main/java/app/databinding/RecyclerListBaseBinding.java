/*
 * Abstract binding base that stores a single RecyclerView chosen by its subclass and forwards the
 * rest, with 0, to LayoutDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBaseBinding extends LayoutDataBinding {
   public final RecyclerView recyclerView;

   public RecyclerListBaseBinding(Object bindingComponent, View view, RecyclerView recyclerView) {
      super(bindingComponent, view, 0);
      this.recyclerView = recyclerView;
   }
}
