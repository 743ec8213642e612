/*
 * Binds wallet top-up options to the wallet_item_layout rows through BaseQuickAdapter's convert
 * callback. Each row shows the diamond count, the price prefixed with "¥", and a background that
 * depends on whether the item is selected. The LoadMoreModule interface turns on the library's
 * load-more support for this adapter.
 */
package app.wallet;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.wallet.bean.ChargeList;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.module.LoadMoreModule;

import top.symimi.mycy.R;

public final class WalletChargeAdapter extends BaseQuickAdapter implements LoadMoreModule {
    public WalletChargeAdapter() {
        super(R.layout.wallet_item_layout, null);
    }


    @Override
    public void convert(BaseViewHolder holder, Object obj) {
        // The adapter is declared raw, so every item arrives as Object; anything other than a
        // ChargeList.Charge throws ClassCastException here.
        ChargeList.Charge item = (ChargeList.Charge) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ((TextView) holder.getView(R.id.gb0Tv)).setText(String.valueOf(item.getDiamond_num()));
        FrameLayout itemLayout = (FrameLayout) holder.getView(R.id.item0);
        TextView moneyTv = (TextView) holder.getView(R.id.money0Tv);
        ((TextView) holder.getView(R.id.money0Tv)).setText(new StringBuilder().append("¥").append(item.getCurrency_num()).toString());
      // Selection is read only while the row is bound, so whoever toggles isSelect must refresh
      // that item for the background to change.
      itemLayout.setBackgroundResource(item.isSelect() ? R.drawable.common_select_line_b556f6_8_radius : R.drawable.common_shape_bg_1d1c2e_radius_8);
    }

}
