/*
 * Binds a layout with a LinearLayout root and one RecyclerView. mapBindings fills a two-slot
 * array, and slot 1 goes to RecyclerBaseBinding2. Slot 0, the root layout, has its tag cleared
 * before the root view is tagged with this binding. executeBindings clears dirtyFlags, and
 * hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.symimi.mycy.R;

public final class ListPanelBinding extends RecyclerBaseBinding2  {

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
		viewIds.put(R.id.rv_list, 1);
	}

	public ListPanelBinding(DataBindingComponent component, View root) {
		// Two slots are needed: 0 for the root layout and 1 for rv_list.
		this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, viewIds));
	}

	private ListPanelBinding(DataBindingComponent component, View root, Object[] bindings) {
		super(component, root, (RecyclerView) bindings[1]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

}
