/*
 * Banner adapter that inflates one card per DataBean and fills it with the noble image and a pair
 * of status texts. A card shows the not-yet-opened text unless the user has both a current noble
 * and a noble record whose end time is still ahead. In that case the upper label shows the noble
 * name with its expiry date, and the lower text shows growth progress toward the item's growth
 * target.
 */
package app.noble.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.star.cosmo.business.data.DataBean;
import com.star.cosmo.business.data.NobleGrade;
import com.youth.banner.adapter.BannerAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import top.symimi.mycy.R;
import views.ViewUtils;

public final class NobleBannerAdapter extends BannerAdapter<DataBean, NobleHolder> {
    @Override
    public final void onBindView(NobleHolder holder, DataBean data, int position, int size) {
        // The SVGA view is reset to a transparent colour on every bind, so a recycled card does
        // not keep the previous page's animation.
        holder.svgaImage.setImageResource(R.color.home_transparent);
        holder.ivImage.setImageResource(data.getImageRes());
        NobleGrade.Noble currentNoble = data.getCurrentNoble();
        TextView expLevelView = holder.expLevel;
        TextView upgradeLabel = holder.upgradleLabel;
        if (currentNoble == null || data.getMeNoble() == null) {
            expLevelView.setText("尚未开通贵族");
            ViewUtils.setVisible(expLevelView, true);
            ViewUtils.setVisible(upgradeLabel, false);
            // Colour ints are ARGB: -1 is opaque white for the last entry of the data list, and
            // -16777216 is opaque black for the rest.
            upgradeLabel.setTextColor(position == mDatas.size() - 1 ? -1 : -16777216);
            expLevelView.setTextColor(Color.parseColor("#626262"));
            return;
        }
        // Now is taken in seconds because end_time is compared in seconds; end_time is later
        // multiplied by 1000 to build a Date in milliseconds.
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        NobleGrade.Me meNoble = data.getMeNoble();
        NobleGrade.Noble currentNobleInfo = data.getCurrentNoble();
        data.getNextNoble();
        Intrinsics.checkNotNull(meNoble);
        if (meNoble.getEnd_time() > currentTimeMillis) {
            ViewUtils.setVisible(expLevelView, true);
            ViewUtils.setVisible(upgradeLabel, true);
            Intrinsics.checkNotNull(currentNobleInfo);
            String currName = currentNobleInfo.getNobel_name();
            long end_time = meNoble.getEnd_time() * 1000L;
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String format = formatter.format(new Date(end_time));
            upgradeLabel.setText("当前 " + currName + " " + format + " 到期");
            NobleGrade.Noble item = data.getItem();
            Intrinsics.checkNotNull(item);
            int growth_value = item.getGrowth_value();
            int growth_value2 = meNoble.getGrowth_value();
            // Growth still needed toward the item's target: a target of 500 and an own value of
            // 320 give 180. When the own value reaches or passes the target, the text shows the
            // own value instead.
            int missingGrowth = growth_value - growth_value2;
            NobleGrade.Noble item2 = data.getItem();
            Intrinsics.checkNotNull(item2);
            if (growth_value2 >= item2.getGrowth_value()) {
                expLevelView.setText("当前 " + growth_value2 + " 成长值");
            } else {
                expLevelView.setText("距离升级还差 " + missingGrowth + " 成长值");
            }
            // Above level 6, the full-level text replaces whichever growth text was just set.
            if (currentNobleInfo.getNobel_level() > 6) {
                expLevelView.setText("已满级");
            }
            ViewUtils.setVisible(expLevelView, true);
            upgradeLabel.setTextColor(position == mDatas.size() - 1 ? -1 : -16777216);
            expLevelView.setTextColor(Color.parseColor("#626262"));
            return;
        }
        // Reached when the noble record has expired, meaning its end time is at or before now;
        // this shows the same not-opened state as having no noble at all.
        expLevelView.setText("尚未开通贵族");
        ViewUtils.setVisible(expLevelView, true);
        ViewUtils.setVisible(upgradeLabel, false);
        upgradeLabel.setTextColor(position == mDatas.size() - 1 ? -1 : -16777216);
        expLevelView.setTextColor(Color.parseColor("#626262"));
    }

    @Override
    public final NobleHolder onCreateHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_layout_recyclerview_item, parent, false);
        return new NobleHolder(inflate);
    }

    public NobleBannerAdapter() {
        super(null);
    }
}
