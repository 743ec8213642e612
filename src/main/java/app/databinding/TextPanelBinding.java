/*
 * Binds two TextViews from a LinearLayout-rooted layout to TextPairBinding. mapBindings fills a
 * three-slot array, and slots 2 and 1 are passed upward. The root layout's tag is then cleared and
 * this binding is stored on the root. dirtyFlags starts a pending rebind that executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.symimi.mycy.R;

public final class TextPanelBinding extends TextPairBinding {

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
		viewIds.put(R.id.tv_enable, 1);
		viewIds.put(R.id.tv_cancel, 2);
	}

	public TextPanelBinding(DataBindingComponent component, View root) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
	}

	private TextPanelBinding(DataBindingComponent component, View root, Object[] bindings) {
		// The first argument is tv_cancel from slot 2, and the second is tv_enable from slot 1.
		super(component, root, (TextView) bindings[2], (TextView) bindings[1]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

}
