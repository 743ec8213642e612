/*
 * Data-binding class for a layout whose ids come in left and right sets, plus an input field with
 * minus and add images, a max text and confirm and close images. The public constructor maps the
 * layout into seventeen slots through viewIdMap and hands the array to a private constructor. That
 * constructor passes the slots in BaseNumberBinding's parameter order, tags the root with this
 * binding and requests a pass. dirtyFlags marks a pass as pending until executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import top.symimi.mycy.R;

public final class NumberSwapBinding extends BaseNumberBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    /**
     * There are 17 slots: index 0 for the root plus the sixteen ids in viewIdMap, numbered 1 to
     * 16.
     */
    public NumberSwapBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) { this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdMap)); }
        // views of the layout, indexed as in viewIdMap; index 0 is the root
    private NumberSwapBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in index order. The first argument is slot 12 (et_input_num) and
        // the second is slot 0, so each position must match the base constructor rather than
        // viewIdMap. For example, slot 16 (iv_close) is the fourth argument.
        super(bindingComponent, root, (EditText) bindings[12], (FrameLayout) bindings[0], (ImageView) bindings[13], (ImageView) bindings[16], (ImageView) bindings[15], (ImageView) bindings[2], (ImageView) bindings[7], (ImageView) bindings[11], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[14], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[10]);
        // layoutRoot comes from the base constructor's FrameLayout argument, slot 0, so it can
        // only be used after super returns.
        this.layoutRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // dirtyFlags is written under the lock on this, the same lock that hasPendingBindings and
        // executeBindings take.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A zero flag means the last scheduled pass has run.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    static {
        viewIdMap.put(R.id.iv_num_tag_left, 1);
        viewIdMap.put(R.id.iv_goods_left, 2);
        viewIdMap.put(R.id.tv_name_left, 3);
        viewIdMap.put(R.id.tv_num_left, 4);
        viewIdMap.put(R.id.tv_price_left, 5);
        viewIdMap.put(R.id.iv_num_tag_right, 6);
        viewIdMap.put(R.id.iv_goods_right, 7);
        viewIdMap.put(R.id.tv_name_right, 8);
        viewIdMap.put(R.id.tv_num_right, 9);
        viewIdMap.put(R.id.tv_price_right, 10);
        viewIdMap.put(R.id.iv_minus, 11);
        viewIdMap.put(R.id.et_input_num, 12);
        viewIdMap.put(R.id.iv_add, 13);
        viewIdMap.put(R.id.tv_max, 14);
        viewIdMap.put(R.id.iv_confirm, 15);
        viewIdMap.put(R.id.iv_close, 16);
    }
}
