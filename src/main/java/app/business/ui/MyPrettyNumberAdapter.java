/*
 * Binds the user's own pretty numbers into the shared pretty-number row layout: the number, its
 * span from start to end shown in at most two units, a pink price text, and a buy-panel background
 * for the active or stopped state. onCreateViewHolder sets the price text once per row view to a
 * fixed label with no icons, so convert only recolours it. Taps on the buy panel go to the
 * child-click listener, and LoadMoreModule adds paging.
 */
package app.business.ui;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.business.data.MyPrettyNumberData;

import kotlin.jvm.internal.Intrinsics;
import top.symimi.mycy.R;

public final class MyPrettyNumberAdapter
        extends BaseQuickAdapter<MyPrettyNumberData, BaseViewHolder>
        implements LoadMoreModule {

    public MyPrettyNumberAdapter() {
        super(R.layout.business_beautiful_number_recyclerview_item,
                null);


        // The buy panel is the row's only clickable child.
        this.addChildClickViewIds(R.id.buyPanel);
    }

    public void convert(BaseViewHolder baseViewHolder, MyPrettyNumberData prettyNumberData) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        MyPrettyNumberData item = prettyNumberData;
        Intrinsics.checkNotNullParameter(item, "item");

        ((TextView) baseViewHolder.getView(R.id.goods)).setText(String.valueOf(item.getNumber()));

        TextView textView2 = (TextView) baseViewHolder.getView(R.id.goodsExpireDay);
        // Start and end times are seconds, so the span is in milliseconds, e.g. start 0 and end
        // 277200 give 277200000 ms.
        long times = item.getEndTime() * 1000L - item.getStartTime() * 1000L;
        // Formats the span with at most two units, largest first, e.g. "3天5小时"
        int precision = Math.min(2, 5);
        String[] units = {"天", "小时", "分钟", "秒", "毫秒"};
        String duration;
        if (times == 0L) {
            // A zero span shows as zero of the hour unit, units[precision - 1].
            duration = "0" + units[precision - 1];
        } else {
            StringBuilder builder = new StringBuilder();
            // If end comes before start, the span gets a leading minus and is formatted by its
            // magnitude.
            if (times < 0L) {
                builder.append("-");
                times = -times;
            }
            int[] unitMillis = {86400000, 3600000, 60000, 1000, 1};
            for (int i = 0; i < precision; i++) {
                long unit = unitMillis[i];
                if (times >= unit) {
                    long count = times / unit;
                    times -= unit * count;
                    builder.append(count);
                    builder.append(units[i]);
                }
            }
            duration = builder.toString();
        }
        Intrinsics.checkNotNullExpressionValue(duration, "getFitTimeSpan(\n        …,\n            2\n        )");
        textView2.setText(duration);
        ((TextView) baseViewHolder.getView(R.id.price)).setTextColor(Color.parseColor("#FFFF4A7F"));

        boolean isActive = item.isActived();
        LinearLayoutCompat linearLayout = (LinearLayoutCompat)baseViewHolder.getView(R.id.buyPanel);
        linearLayout.setBackgroundResource(isActive ? (R.mipmap.business_decoration_use) : (R.mipmap.business_decoration_stop));

    }

    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        TextView textView3 = (TextView)baseViewHolder.getView(R.id.price);
        textView3.setText("立即使用");
        textView3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        return baseViewHolder;

    }
}
