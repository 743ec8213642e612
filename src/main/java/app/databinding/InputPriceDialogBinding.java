package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import top.symimi.mycy.R;

/**
 * Binds the price input dialog; the root LinearLayout at index 0 is passed on as llContent.
 */
public final class InputPriceDialogBinding extends InputFormBase {

  /**
   * Binding index of each view that has an id; index 0 is the root.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  // Control Flags
  public long dirtyFlags = -1;

  static {
    viewIndexes.put(R.id.iv_close, 1);
    viewIndexes.put(R.id.et_input_message, 2);
    viewIndexes.put(R.id.et_input_price, 3);
    // Highest index is 4, so the count passed to e() is 5.
    viewIndexes.put(R.id.tv_confirm, 4);
  }

  public InputPriceDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexes));
  }

  // bindings holds the layout's views at the indexes of viewIndexes
  private InputPriceDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
    );
    // Runs after super() so that formLayout (the root, llContent) is already assigned.
    formLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    // Called once the dirty flag is set, so the first pass sees a dirty binding.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }
}
