/*
 * Binds the edit-notice layout: a LinearLayout root with two EditTexts, an ImageView and three
 * TextViews. The id table puts each view in a seven-slot array. The private constructor passes the
 * views on to EditNoticeBase, tags the root with this binding and requests a rebind. After that,
 * executeBindings clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.symimi.mycy.R;

public final class EditNoticeBinding extends EditNoticeBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    public EditNoticeBinding(DataBindingComponent component, View view) {
        // Seven slots cover the root plus the six ids in viewIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIds));
    }

    private EditNoticeBinding(DataBindingComponent component, View view, Object[] views) {
        // For example etNotice takes slot 6 (et_notice), titleText slot 5 (tv_notice), subText
        // slot 1 (tv_save) and actionText slot 3 (tv_title).
        super(component, view, (EditText) views[6], (EditText) views[4], (ImageView) views[2], (TextView) views[5], (TextView) views[1], (TextView) views[3]);
        ((LinearLayout) views[0]).setTag((Object) null);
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
        ids.put(R.id.tv_save, 1);
        ids.put(R.id.iv_cover, 2);
        ids.put(R.id.tv_title, 3);
        ids.put(R.id.et_title, 4);
        ids.put(R.id.tv_notice, 5);
        ids.put(R.id.et_notice, 6);
        viewIds = ids;

    }
}
