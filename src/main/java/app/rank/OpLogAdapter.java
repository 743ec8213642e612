package app.rank;

import android.text.Html;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import top.symimi.mycy.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows each operation-log entry as an HTML string parsed with Html.fromHtml into one text view
 * per row, in a paged list.
 */
public final class OpLogAdapter extends com.chad.library.adapter.base.BaseQuickAdapter implements com.chad.library.adapter.base.module.LoadMoreModule {

    public OpLogAdapter(FragmentActivity fragmentActivity, ArrayList arrayList) {
        super(R.layout.room_item_op_log, arrayList);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        String item2 = (String) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item2, "item");
        ((TextView) holder.getView(R.id.tv_log)).setText(Html.fromHtml(item2));
    }
}
