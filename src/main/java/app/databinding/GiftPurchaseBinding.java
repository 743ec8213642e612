/*
 * Maps a layout with a FrameLayout root into a six-slot array and passes slot 0, the root frame,
 * to SingleFrameBaseBinding, which stores it as root. The pending-rebind flag is set to 1 here and
 * cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.symimi.mycy.R;

public final class GiftPurchaseBinding extends SingleFrameBaseBinding  {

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
		viewIds.put(R.id.iv_gift, 1);
		viewIds.put(R.id.tv_gift, 2);
		viewIds.put(R.id.tv_diamond, 3);
		viewIds.put(R.id.tv_price, 4);
		viewIds.put(R.id.iv_purchase, 5);
	}

	public GiftPurchaseBinding(DataBindingComponent component, View root) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIds));
	}

	private GiftPurchaseBinding(DataBindingComponent component, View root, Object[] bindings) {
		super(component, root, (FrameLayout) bindings[0]);
		// this.root is the FrameLayout field that SingleFrameBaseBinding holds, which is slot 0,
		// so its tag is cleared. The root parameter then receives this binding under
		// R.id.dataBinding.
		this.root.setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

}
