/*
 * Abstract binding holding an ImageView and a RecyclerView as final fields, set once in the
 * constructor after passing the component, root and 0 to LayoutDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageListBinding extends LayoutDataBinding {

  public final android.widget.ImageView imageView;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public ImageListBinding(Object _bindingComponent, View _root, android.widget.ImageView imageView, androidx.recyclerview.widget.RecyclerView recyclerView) {
      super(_bindingComponent, _root, 0);
  this.imageView = imageView;
  this.recyclerView = recyclerView;
  }
}
