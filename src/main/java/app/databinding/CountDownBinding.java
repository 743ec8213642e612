/*
 * Binds a layout with a LinearLayout root to the views OwnerSeatBinding expects. The public
 * constructor maps the root's view tree into an eight-slot array, and the private one casts the
 * slots and passes them upward. It then clears the root layout's tag, stores this binding on the
 * root and marks one rebind pending. executeBindings only clears dirtyFlags and hasPendingBindings
 * only tests it, so no view values are written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.symimi.mycy.R;

public final class CountDownBinding extends OwnerSeatBinding  {

	public static final SparseIntArray viewIds;

	/**
	 * The initializer runs before the constructor body, which replaces this all-bits-set value
	 * with 1.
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
		viewIds.put(R.id.tv_mic, 1);
		viewIds.put(R.id.v_count_down, 2);
		viewIds.put(R.id.tv_count_down, 3);
		viewIds.put(R.id.tv_recount, 4);
		viewIds.put(R.id.v_leave_seat, 5);
		viewIds.put(R.id.tv_leave_seat, 6);
		viewIds.put(R.id.tv_cancel, 7);
	}

	public CountDownBinding(DataBindingComponent component, View root) {
		// The size is 8 because the highest slot in viewIds is 7, and slot 0 holds the root
		// layout.
		this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, viewIds));
	}

	private CountDownBinding(DataBindingComponent component, View root, Object[] bindings) {
		// Parent order is slots 7,3,6,1,4, then Views 2 and 5. Follow OwnerSeatBinding's
		// parameter list when editing.
		super(component, root, (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[4], (View) bindings[2], (View) bindings[5]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

}
