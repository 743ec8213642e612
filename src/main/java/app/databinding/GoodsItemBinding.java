/*
 * Binds a goods item layout whose FrameLayout root also serves as GoodsBase's frameView. An
 * eight-slot array is filled from the id table, and six of its entries reach GoodsBase. The
 * constructor then tags the root and requests a rebind. dirtyFlags, guarded by the object's lock,
 * records whether a rebind is pending.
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

public final class GoodsItemBinding extends GoodsBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    public GoodsItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIds));
    }

    private GoodsItemBinding(DataBindingComponent component, View view, Object[] views) {
        // imageFirst gets slot 7 (iv_close), imageSecond slot 1 (iv_goods), textName slot 2,
        // textNum slot 3 and textCount slot 6 (tv_num_2).
        super(component, view, (FrameLayout) views[0], (ImageView) views[7], (ImageView) views[1], (TextView) views[2], (TextView) views[3], (TextView) views[6]);
        // The base binding keeps no field for these views; the casts still check their types.
        ImageView secondGoodsImage = (ImageView) views[4];
        TextView secondNameText = (TextView) views[5];
        // frameView is the root from slot 0, so this clears the root's tag.
        this.frameView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    // Nothing is bound here; only the pending flag is cleared.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    static {
        SparseIntArray ids = new SparseIntArray();
        ids.put(R.id.iv_goods, 1);
        ids.put(R.id.tv_name, 2);
        ids.put(R.id.tv_num, 3);
        ids.put(R.id.iv_goods_2, 4);
        ids.put(R.id.tv_name_2, 5);
        ids.put(R.id.tv_num_2, 6);
        ids.put(R.id.iv_close, 7);
        viewIds = ids;

    }
}
