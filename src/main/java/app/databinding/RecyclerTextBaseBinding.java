/*
 * Abstract binding base holding a RecyclerView and a TextView supplied by a subclass; the
 * constructor passes the component, the root and 0 to LayoutDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBaseBinding extends LayoutDataBinding {
   public final RecyclerView recyclerView;
   public final TextView textView;

   public RecyclerTextBaseBinding(Object bindingComponent, View view, RecyclerView recyclerView, TextView textView) {
      super(bindingComponent, view, 0);
      this.recyclerView = recyclerView;
      this.textView = textView;
   }
}
