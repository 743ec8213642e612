/*
 * Abstract binding base keeping one RecyclerView reference; the component and the root go with 0
 * to LayoutDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends LayoutDataBinding {
   public final RecyclerView recyclerView;

   public RecyclerBaseBinding(Object bindingComponent, View viewRoot, RecyclerView recyclerView) {
      super(bindingComponent, viewRoot, 0);
      this.recyclerView = recyclerView;
   }
}
