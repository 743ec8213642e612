package app.business.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Tabs of a SwitchFragment: one title per entry of its tab titles, styled by TabBackgroundStyle
 * (the selected one white on its tab background); a tap switches the pager to that page.
 */
public final class TabTitleAdapter extends CommonNavigatorAdapter {
    public final SwitchFragment fragment;

    public TabTitleAdapter(SwitchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.tabTitles.getValue().length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        final TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(15f);
        text.setText(fragment.tabTitles.getValue()[index]);
        titleView.setContentView(text);
        titleView.setOnPagerTitleChangeListener(new TabBackgroundStyle(text));
        titleView.setOnClickListener(new PageSwitchClickListener(fragment, index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }
}
