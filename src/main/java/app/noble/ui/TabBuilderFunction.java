/*
 * Function that rebuilds the noble tab strip from a Pair whose first value is the tab count, the
 * shape NobleIndicator posts. It clears the tabs and adds that many, with the first one selected.
 * It then gives each tab a custom view whose two labels carry a name taken from the activity's
 * dataList. Finally it marks the first tab selected through the activity; a null argument does
 * nothing.
 */
package app.noble.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.business.data.DataBean;
import com.star.cosmo.business.ui.noble.NobleActivity;

import java.util.List;

import app.binding.layout.BannerListBinding;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import top.symimi.mycy.R;

// Rebuilds the noble tabs for the count carried in the pair.
public final class TabBuilderFunction extends Lambda implements Function1 {
    public final NobleActivity activity;
    public final BannerListBinding binding;

    public TabBuilderFunction(NobleActivity nobleActivity, BannerListBinding bannerListBinding) {
        super(1);
        this.activity = nobleActivity;
        this.binding = bannerListBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        if (obj != null) {
            Pair pair = (Pair) obj;
            NobleActivity nobleActivity = this.activity;
            LogUtils.i(new Object[]{nobleActivity.tag, "buildTab:" + pair});
            this.binding.tabLayout.removeAllTabs();
            Number tabCount = (Number) pair.getFirst();
            int count = tabCount.intValue();
            // Only the first tab is added as selected. Both flags are reset right after selecting
            // it, so any flag a tab listener set during this selection does not carry into the
            // next swipe or click.
            for (int i = 0; i < count; i++) {
                TabLayout tabLayout = this.binding.tabLayout;
                TabLayout.Tab newTab = tabLayout.newTab();
                tabLayout.addTab(newTab, i == 0);
                if (i == 0) {
                    newTab.select();
                    nobleActivity.miss = false;
                    nobleActivity.skipPageSelect = false;
                }
            }
            int count2 = tabCount.intValue();
            // The tab count must not exceed the size of dataList, since each index reads
            // dataList.get(i) and a shorter list throws IndexOutOfBoundsException.
            for (int i = 0; i < count2; i++) {
                TabLayout.Tab tab = nobleActivity.getBinding().tabLayout.getTabAt(i);
                if (tab != null) {
                    View tabView = LayoutInflater.from(nobleActivity).inflate(R.layout.business_noble_tab_view, null);
                    TextView textView = (TextView) tabView.findViewById(R.id.tabtext);
                    TextView textView2 = (TextView) tabView.findViewById(R.id.tabTextWhite);
                    List<DataBean> dataList = nobleActivity.dataList;
                    String svga = dataList.get(i).getSvga();
                    String tabName;
                    // The name is the SVGA file name without .svga, so duke.svga becomes duke; an
                    // empty or missing name falls back to the knight label.
                    if (svga == null || svga.length() == 0) {
                        tabName = "骑士";
                    } else {
                        tabName = kotlin.text.StringsKt.replace(dataList.get(i).getSvga(), ".svga", "", false);
                    }
                    textView.setText(tabName);
                    textView2.setText(tabName);
                    tab.setCustomView(tabView);
                }
                // The first tab must exist, since checkNotNull throws if getTabAt returned null.
                if (i == 0) {
                    Intrinsics.checkNotNull(tab);
                    nobleActivity.tabSelected(tab, true);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
