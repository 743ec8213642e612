package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import top.symimi.mycy.R;

/**
 * The report screen's reasons, one text chip each (laid out by FlowLayoutManager).
 */
public final class ReportReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ReportReasonAdapter(ArrayList<String> reasons) {
        super(R.layout.common_item_report_reason, reasons);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_reason, item);
    }
}
