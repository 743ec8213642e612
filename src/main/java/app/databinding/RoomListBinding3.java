/*
 * Binds a ConstraintLayout-rooted layout to ImageListBinding. It passes the iv_close ImageView
 * from slot 2 and the RecyclerView from slot 4 of a five-slot mapBindings array. It then tags the
 * root with this binding and requests a rebind. executeBindings and hasPendingBindings only clear
 * and test dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.symimi.mycy.R;

public final class RoomListBinding3 extends ImageListBinding {
	
	public static final SparseIntArray viewIds;
	
	/**
	 * The int -1 widens to a long with all bits set. The constructor overwrites it with 0x1L
	 * before calling requestRebind.
	 */
	public long dirtyFlags = -1;
	
	@Override
	public final void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
		}
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if(dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.iv_bg, 1);
		viewIds.put(R.id.iv_close, 2);
		viewIds.put(R.id.room_linearlayout, 3);
		viewIds.put(R.id.rv_list, 4);
	}
	
	public RoomListBinding3(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
	}
	
	private RoomListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (ImageView) bindings[2], (RecyclerView) bindings[4]);
		((ConstraintLayout) bindings[0]).setTag((Object) null);
		root.setTag(R.id.dataBinding, this);
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}
	
}
