/*
 * Binds order records into list rows that show the description, the price in diamonds, the
 * creation time and a status badge, with load-more support.
 */
package app.room.ui;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.OrderListBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.module.LoadMoreModule;

import top.symimi.mycy.R;

public final class OrderListAdapter extends BaseQuickAdapter<OrderListBean.Order, BaseViewHolder> implements LoadMoreModule {
    public OrderListAdapter(ArrayList<OrderListBean.Order> arrayList) {
        super(R.layout.room_item_dialog_order_list, arrayList);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderListBean.Order item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ((TextView) holder.getView(R.id.tv_order_info)).setText(item.getOrder_info());
        ((TextView) holder.getView(R.id.tv_order_price)).setText(item.getOrder_price() + " 钻石");
        TextView textView = (TextView) holder.getView(R.id.tv_order_time);
        // Creation time is in seconds. Multiplying by a long 1000 gives milliseconds in long
        // arithmetic, so 86400 becomes 86400000 without int overflow for large values.
        long create_time = ((long) 1000) * item.getCreate_time();
        // Formatted with the device's default locale and time zone, so the same order can show a
        // different clock time on devices in other zones.
        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(create_time));
        Intrinsics.checkNotNullExpressionValue(format, "sdf.format(date)");
        textView.setText(format);
        String str = "已完结✔";
        // Status 1 gets the highlighted badge and the dispatching label. Every other status falls
        // back to the faded badge with the completed label set above.
        if (item.getStatus() == 1) {
            ((TextView) holder.getView(R.id.tv_order_status)).setBackgroundResource(R.drawable.common_shape_corners_4_ff9364ff);
            ((TextView) holder.getView(R.id.tv_order_status)).setTextColor(Color.parseColor("#FF9364FF"));
            str = "派单中>";
        } else {
            ((TextView) holder.getView(R.id.tv_order_status)).setBackgroundResource(R.drawable.common_shape_corners_4_26ffffff);
            ((TextView) holder.getView(R.id.tv_order_status)).setTextColor(Color.parseColor("#26FFFFFF"));
        }
        ((TextView) holder.getView(R.id.tv_order_status)).setText(str);
    }
}
