/*
 * Builds a WebContainerBaseBinding from a FrameLayout-rooted layout. mapBindings fills a
 * three-slot array, and slots 2 and 1 are cast to the parent's ImageView and LinearLayoutCompat.
 * The root frame's tag is then cleared and this binding is stored on the root. dirtyFlags set to 1
 * keeps one rebind pending until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.symimi.mycy.R;

public final class WebDialogBinding extends WebContainerBaseBinding  {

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
		viewIds.put(R.id.webContainer, 1);
		viewIds.put(R.id.iv_close, 2);
	}

	public WebDialogBinding(DataBindingComponent component, View root) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
	}

	private WebDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
		// The parent takes ivClose before webContainer, so slot 2 (iv_close) is passed before slot
		// 1 (webContainer).
		super(component, root, (ImageView) bindings[2], (LinearLayoutCompat) bindings[1]);
		((FrameLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

}
