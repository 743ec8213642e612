/*
 * Builds a PurchaseDialogBaseBinding from a FrameLayout-rooted layout. mapBindings fills a
 * thirteen-slot array from viewIds, and the private constructor casts eleven slots to the parent's
 * parameters. It then clears the root frame's tag and stores this binding on the root. dirtyFlags
 * is set to 1 with requestRebind and cleared again by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.symimi.mycy.R;

public final class PurchaseDialogBinding extends PurchaseDialogBaseBinding {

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
		viewIds.put(R.id.tv_goods, 2);
		viewIds.put(R.id.iv_goods, 3);
		viewIds.put(R.id.iv_times, 4);
		viewIds.put(R.id.tv_price, 5);
		viewIds.put(R.id.iv_times_desc, 6);
		viewIds.put(R.id.iv_goods_2, 7);
		viewIds.put(R.id.iv_minus, 8);
		viewIds.put(R.id.et_input_num, 9);
		viewIds.put(R.id.iv_add, 10);
		viewIds.put(R.id.iv_purchase, 11);
		viewIds.put(R.id.tv_balance, 12);
	}

	public PurchaseDialogBinding(DataBindingComponent component, View root) {
		// The size is 13: the highest slot, 12, plus slot 0 for the root frame.
		this(component, root, ViewDataBinding.mapBindings(component, root, 13, null, viewIds));
	}

	private PurchaseDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
		// Parameters take their slots in this order: etInputNum 9, ivAdd 10, ivClose 1, ivGoods 3,
		// ivMinus 8, ivPurchase 11. The TextViews follow: tvTimes 4 and tvTimesDesc 6 (from ids
		// iv_times and iv_times_desc), tvBalance 12, tvGoods 2 and tvPrice 5.
		super(component, root, (EditText) bindings[9], (ImageView) bindings[10], (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[8], (ImageView) bindings[11], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[2], (TextView) bindings[5]);
		((FrameLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

}
