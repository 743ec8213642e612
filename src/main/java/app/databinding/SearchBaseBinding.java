/*
 * Abstract binding base storing an EditText, an ImageView, a RecyclerView and a TextView from a
 * subclass in argument order, while the component and the root go with 0 to LayoutDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBaseBinding extends LayoutDataBinding {
   /**
    * Each field is final, so these references cannot be swapped after construction.
    */
   public final EditText editText;
   public final ImageView imageView;
   public final RecyclerView recyclerView;
   public final TextView textView;

   public SearchBaseBinding(Object bindingComponent, View viewRoot, EditText editText, ImageView imageView, RecyclerView recyclerView, TextView textView) {
      super(bindingComponent, viewRoot, 0);
      this.editText = editText;
      this.imageView = imageView;
      this.recyclerView = recyclerView;
      this.textView = textView;
   }
}
