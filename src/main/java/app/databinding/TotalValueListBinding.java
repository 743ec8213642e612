/*
 * Builds a RecyclerTitleBaseBinding from a FrameLayout-rooted layout. mapBindings fills a six-slot
 * array, and three of its slots are cast to the parent's ImageView, RecyclerView and TextView. The
 * root frame's tag is then cleared, this binding is stored on the root, and a rebind is marked
 * pending. executeBindings only zeroes dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.symimi.mycy.R;

public final class TotalValueListBinding extends RecyclerTitleBaseBinding  {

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
		viewIds.put(R.id.iv_bg, 1);
		viewIds.put(R.id.fl_layout, 2);
		viewIds.put(R.id.iv_close, 3);
		viewIds.put(R.id.tv_total_value, 4);
		viewIds.put(R.id.rv_list, 5);
	}

	public TotalValueListBinding(DataBindingComponent component, View root) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIds));
	}

	private TotalValueListBinding(DataBindingComponent component, View root, Object[] bindings) {
		// RecyclerTitleBaseBinding takes ivBg, rvList and tvTotalValue, which are slots 1, 5 and
		// 4.
		super(component, root, (ImageView) bindings[1], (RecyclerView) bindings[5], (TextView) bindings[4]);
		((FrameLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

}
