/*
 * Builds a ChoiceBaseBinding from a LinearLayout-rooted layout. mapBindings fills a five-slot
 * array, and the private constructor casts four slots to the parent's two FrameLayouts and two
 * ImageViews. It then clears the root layout's tag, stores this binding on the root and requests a
 * rebind. dirtyFlags is the only state, cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.symimi.mycy.R;

public final class PayChoiceBinding extends ChoiceBaseBinding  {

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
		viewIds.put(R.id.fl_free, 1);
		viewIds.put(R.id.iv_free_check, 2);
		viewIds.put(R.id.fl_apply, 3);
		viewIds.put(R.id.iv_apply_check, 4);
	}

	public PayChoiceBinding(DataBindingComponent component, View root) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIds));
	}

	private PayChoiceBinding(DataBindingComponent component, View root, Object[] bindings) {
		// ChoiceBaseBinding takes flApply, flFree, ivApplyCheck and ivFreeCheck, which are slots
		// 3, 1, 4 and 2. viewIds numbers the free pair before the apply pair, so the slot numbers
		// are not in order.
		super(component, root, (FrameLayout) bindings[3], (FrameLayout) bindings[1], (ImageView) bindings[4], (ImageView) bindings[2]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

}
