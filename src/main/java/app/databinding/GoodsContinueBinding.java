/*
 * Feeds ImageTextBaseBinding from a layout with a FrameLayout root. mapBindings fills an
 * eight-slot array according to the viewIds table. The private constructor casts selected slots to
 * the parent's six view parameters, clears the root frame's tag and stores this binding on the
 * root. dirtyFlags is set to 1, so one rebind stays pending until executeBindings sets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.symimi.mycy.R;

public final class GoodsContinueBinding extends ImageTextBaseBinding  {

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
		viewIds.put(R.id.iv_close, 1);
		viewIds.put(R.id.iv_goods, 2);
		viewIds.put(R.id.iv_times, 3);
		viewIds.put(R.id.tv_goods, 4);
		viewIds.put(R.id.iv_singing_times, 5);
		viewIds.put(R.id.iv_goods_2, 6);
		viewIds.put(R.id.iv_continue, 7);
	}

	public GoodsContinueBinding(DataBindingComponent component, View root) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, viewIds));
	}

	private GoodsContinueBinding(DataBindingComponent component, View root, Object[] bindings) {
		// Slots map to parameters as ivClose 1, ivContinue 7, ivGoods 2, tvSingingTimes 5, tvTimes
		// 3 and tvGoods 4. The views under iv_singing_times and iv_times are cast to TextView, so
		// those ids must be TextViews in the layout.
		super(component, root, (ImageView) bindings[1], (ImageView) bindings[7], (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
		((FrameLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

}
