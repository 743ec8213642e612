/*
 * Hands a RecyclerView and a TextView from a LinearLayout-rooted layout to RecyclerBaseBinding3.
 * It then tags the root with this binding and schedules one rebind. executeBindings only zeroes
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.symimi.mycy.R;

public final class NewOrderBinding extends RecyclerBaseBinding3  {

	public static final SparseIntArray viewIds;

	/**
	 * A nonzero value means a rebind is pending. The -1 set here is replaced by 1 in the
	 * constructor.
	 */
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
		viewIds.put(R.id.tv_new_order, 1);
		viewIds.put(R.id.rv_list, 2);
	}

	public NewOrderBinding(DataBindingComponent component, View root) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
	}

	private NewOrderBinding(DataBindingComponent component, View root, Object[] bindings) {
		// rv_list is slot 2 and tv_new_order is slot 1, but RecyclerBaseBinding3 takes the list
		// first, so slot 2 is passed before slot 1.
		super(component, root, (RecyclerView) bindings[2], (TextView) bindings[1]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

}
