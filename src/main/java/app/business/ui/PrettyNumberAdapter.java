/*
 * Binds each pretty-number entry to a list row. It always sets the number text, and when a price
 * item exists it also sets the duration in days, the price, and a background chosen by the item's
 * status and the style given at construction. The base adapter reports clicks on the buy panel as
 * child clicks, and load-more support comes from the LoadMoreModule interface.
 */
package app.business.ui;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.business.data.PrettyNumberData;
import com.star.cosmo.business.data.PriceItem;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import views.ViewUtils;

import top.symimi.mycy.R;

public final class PrettyNumberAdapter extends BaseQuickAdapter<PrettyNumberData, BaseViewHolder> implements LoadMoreModule {
    public final int style;

    public PrettyNumberAdapter(int style) {
        // Passing null starts the adapter with no data; rows arrive later through the base
        // adapter's data-setting calls.
        super(R.layout.business_beautiful_number_recyclerview_item, null);
        this.style = style;
        addChildClickViewIds(R.id.buyPanel);
    }

    @Override
    public final void convert(BaseViewHolder holder, PrettyNumberData item) {
        ((TextView) holder.getView(R.id.goods)).setText(String.valueOf(item.getNumber()));

        PriceItem priceItem = item.getPriceItem();
        if (priceItem != null) {
            ((TextView) holder.getView(R.id.goodsExpireDay)).setText(priceItem.getDays() + "天");
            ((TextView) holder.getView(R.id.price)).setText(String.valueOf(priceItem.getPrice()));
            ViewUtils.setVisible(holder.getView(R.id.price), true);
            ViewUtils.setVisible(holder.getView(R.id.iv_diamond), true);
            // Status 0 gets the colored backgrounds, with style 1 taking the first set and any
            // other style the second. Every other status gets the grey row background and leaves
            // the buy panel background unchanged.
            if (item.getStatus() == 0) {
                if (style == 1) {
                    holder.getView(R.id.goodsBackground).setBackgroundResource(R.mipmap.business_beautiful_number_pink_bg_img);
                    holder.getView(R.id.buyPanel).setBackgroundResource(R.mipmap.business_beautiful_number_purchase_bg);
                } else {
                    holder.getView(R.id.goodsBackground).setBackgroundResource(R.mipmap.business_beautiful_number_pink_bg_img_2);
                    holder.getView(R.id.buyPanel).setBackgroundResource(R.mipmap.business_beautiful_number_purchase_bg_2);
                }
            } else {
                holder.getView(R.id.goodsBackground).setBackgroundResource(R.mipmap.business_beautiful_number_grey_bg_img);
            }
        }
    }
}
