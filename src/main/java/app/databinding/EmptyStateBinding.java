/*
 * Builds an EmptyListBaseBinding for a layout whose root is a LinearLayout. mapBindings fills a
 * five-slot array, and slots 3, 2 and 1 become flEmpty, rvList and tvTitle. The root is then
 * tagged with this binding. There are no binding expressions, so executeBindings only resets
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.symimi.mycy.R;

public final class EmptyStateBinding extends EmptyListBaseBinding  {

	public static final SparseIntArray viewIds;

	public long dirtyFlags = -1L;

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}

		return false;
	}

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.tv_title, 1);
		viewIds.put(R.id.rv_list, 2);
		viewIds.put(R.id.fl_empty, 3);
		viewIds.put(R.id.iv_empty, 4);
	}

	public EmptyStateBinding(DataBindingComponent component, View root) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIds));
	}

	private EmptyStateBinding(DataBindingComponent component, View root, Object[] bindings) {
		super(component, root, (FrameLayout) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[1]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Setting bit 1 before requestRebind makes hasPendingBindings return true until
		// executeBindings clears the flags.
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

}
