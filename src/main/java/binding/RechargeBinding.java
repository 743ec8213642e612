/*
 * Concrete data binding for the recharge layout. viewIdsMap assigns view ids to slots, and the
 * public constructor has mapBindings fill a ten-slot array from the root once. The private
 * constructor hands chosen slots to the base class and registers the binding on the root.
 * dirtyFlags starts at 1 so a rebind is requested, and executeBindings clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.symimi.mycy.R;

public final class RechargeBinding extends RechargeBaseBinding {
    /**
     * Maps each view id to its index in the array mapBindings returns; slot 0 has no entry here
     * and is cast to LinearLayoutCompat in the constructor.
     */
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        int alipayContainerId = R.id.alipayContainer;
        viewIdsMap.put(alipayContainerId, 1);
        int wechatContainerId = R.id.wechatContainer;
        viewIdsMap.put(wechatContainerId, 2);
        int balanceTitleLabelId = R.id.balanceTitleLabel;
        viewIdsMap.put(balanceTitleLabelId, 3);
        int listId = R.id.rv_list;
        viewIdsMap.put(listId, 4);
        int rechargeButtonId = R.id.rightNowRecharge;
        viewIdsMap.put(rechargeButtonId, 5);
        int privacyContainerId = R.id.privacyContainer;
        viewIdsMap.put(privacyContainerId, 6);
        int privacySelectorId = R.id.privacySelectorImageView;
        viewIdsMap.put(privacySelectorId, 7);
        int privacyTextId = R.id.privacyTextView;
        viewIdsMap.put(privacyTextId, 8);
        int rechargeProtocolId = R.id.rechargeProtocal;
        viewIdsMap.put(rechargeProtocolId, 9);
    }

    public long dirtyFlags;

    public RechargeBinding(DataBindingComponent bindingComponent, View root) {
        // The size 10 covers slot 0 plus the nine mapped indices 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdsMap));
    }

    // The views are mapped once and shared by the super call and the root tag reset.
    private RechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (LinearLayoutCompat) bindings[1],
                (LinearLayoutCompat) bindings[6],
                (ImageView) bindings[7],
                (AppCompatButton) bindings[5],
                (RecyclerView) bindings[4],
                (LinearLayoutCompat) bindings[2]
        );
        this.dirtyFlags = -1;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Tagging root with this binding lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Setting dirtyFlags to 1 under the lock before requestRebind makes hasPendingBindings
        // return true until executeBindings resets it to 0.
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
