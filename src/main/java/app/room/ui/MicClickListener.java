/*
 * Click handler for a sort-mic row that forwards the bound mic entry to the adapter's audit
 * listener with the flag false.
 */
package app.room.ui;

import android.view.View;

import com.star.cosmo.room.bean.SortMicBean;

import kotlin.jvm.internal.Intrinsics;

public final class MicClickListener implements View.OnClickListener {
    public final SortMicAdapter adapter;
    public final SortMicBean.Mic mic;

    public MicClickListener(SortMicAdapter sortMicAdapter, SortMicBean.Mic mic) {
        this.adapter = sortMicAdapter;
        this.mic = mic;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SortMicAdapter this$0 = this.adapter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SortMicBean.Mic item = this.mic;
        Intrinsics.checkNotNullParameter(item, "$item");
        SortMicAdapter.MicAuditListener micAuditListener = this$0.listener;
        // The listener is read at click time, so one set after binding still receives the call.
        // When none is set, the click does nothing.
        if (micAuditListener != null) {
            micAuditListener.onAudit(false, item);
        }
    }
}
