package wallet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.wallet.bean.Bill;

import app.util.DateUtils;
import top.symimi.mycy.R;

/**
 * Rows of the bill list: what the bill was for, when, its trade number and the diamonds it moved;
 * the last bill of the list has no divider under it.
 */
public final class BillAdapter extends BaseQuickAdapter<Bill, BaseViewHolder> implements LoadMoreModule {

    public BillAdapter() {
        super(R.layout.wallet_item_bill, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, Bill item) {
        String notes = item.getNotes();
        holder.setText(R.id.tv_notes, notes == null || notes.isEmpty() ? "账单" : notes);
        holder.setText(R.id.tv_time, DateUtils.format(item.getCreateTime() * 1000L));
        holder.setText(R.id.tv_trade_no, item.getTradeCodeDesc());
        int diamond = item.getDiamond();
        holder.setText(R.id.tv_diamond, (diamond > 0 ? "+" : "") + diamond + "钻石");
        holder.setGone(R.id.divider, item.isEnd());
    }
}
