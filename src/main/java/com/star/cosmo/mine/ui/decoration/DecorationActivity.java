/*
 * The goods-type codes and the tab titles are two parallel arrays. Their index is both the page
 * position and the tab index. Pages come from a FragmentStateAdapter over the type codes, and tabs
 * come from a CommonNavigatorAdapter over the titles. Two page-change callbacks keep the indicator
 * and the activity in step with swipes, and a tab tap goes through DecorationTabClickListener with
 * its index.
 */
package com.star.cosmo.mine.ui.decoration;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import app.binding.VideoBinding;
import app.mine.decoration.ActionClickListener2;
import app.mine.decoration.DecorationShopFragment;
import app.mine.decoration.DecorationPageChangeCallback;
import app.mine.decoration.HiltBaseActivity;
import app.mine.decoration.MultiActionClickListener;
import app.mine.decoration.DecorationTabClickListener;
import app.mine.decoration.TextColorHighlighter;
import com.star.cosmo.common.view.PageIndicatorChangeListener;
import top.symimi.mycy.R;

/**
 * 装扮商城: one page of goods on sale per goods type (DecorationShopFragment), under a preview of the
 * user's avatar; the tabs above the pages switch them.
 */
@Route(path = "/module_mine/DecorationActivity")
public final class DecorationActivity extends HiltBaseActivity<VideoBinding, DecorationViewModel> {
    public static final int DEFAULT_PAGE = 0;

    /** Goods types of the pages, in page order (the codes of GoodsItem's goods types). */
    private static final int[] GOODS_TYPES = {1, 2, 3, 6, 4, 5};
    /**
     * This array runs parallel to GOODS_TYPES: TITLES[i] labels the page for GOODS_TYPES[i], for
     * example index 3 is type 6 under 铭牌. The tab count comes from this array and the page count
     * from GOODS_TYPES, so both must keep the same length.
     */
    private static final String[] TITLES = {"头像框", "座驾", "聊天气泡", "铭牌", "进场特效", "头像光圈"};

    /**
     * Exposes the base class's binding to code outside this class.
     */
    public static VideoBinding getBinding(DecorationActivity activity) {
        return activity.getBinding();
    }

    @Override
    public VideoBinding createBinding() {
        // The layout is inflated with no parent, and its root must be a FrameLayout for the cast.
        // The views are found by id and passed in the order of VideoBinding's constructor.
        View root = getLayoutInflater().inflate(R.layout.mine_activity_decoration, null, false);
        return new VideoBinding((FrameLayout) root, root.findViewById(R.id.svgaView), root.findViewById(R.id.ivAvatar),
                root.findViewById(R.id.ivBadge), root.findViewById(R.id.ivFrame), root.findViewById(R.id.magicIndicator),
                root.findViewById(R.id.toolbar), root.findViewById(R.id.animView), root.findViewById(R.id.viewPager));
    }

    @Override
    public void setupViews(VideoBinding binding) {
        binding.toolbar.setTitle("装扮商城");
        binding.toolbar.setNavigationIcon(R.mipmap.common_back_icon);
        binding.toolbar.setNavigationOnClickListener(new MultiActionClickListener(this, 0));
        binding.animView.setOnClickListener(new ActionClickListener2(this, 0));
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each position gets a new shop fragment for the goods type at that position.
                return DecorationShopFragment.Companion.newInstance(GOODS_TYPES[position]);
            }

            @Override
            public int getItemCount() {
                // The page count is the number of goods types (6).
                return GOODS_TYPES.length;
            }
        });
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                TextView text = new TextView(context);
                text.setGravity(Gravity.CENTER);
                text.setText(TITLES[index]);
                // This is the base colour of every title; TextColorHighlighter, as the title's
                // change listener, recolours it as the page becomes selected or not.
                text.setTextColor(Color.parseColor("#86BDD8"));
                titleView.setContentView(text);
                titleView.setOnPagerTitleChangeListener(new TextColorHighlighter(text));
                // A tap passes the tab's index, which is also the page position.
                titleView.setOnClickListener(new DecorationTabClickListener(DecorationActivity.this, index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // With no indicator, the tabs show selection only through the title colours.
                return null;
            }
        });
        binding.magicIndicator.setNavigator(navigator);
        // Keeps the indicator's scroll and selection in step with the pager. It is registered
        // first, so it is called before DecorationPageChangeCallback on each change.
        binding.viewPager.registerOnPageChangeCallback(new PageIndicatorChangeListener(binding.magicIndicator));
        binding.viewPager.registerOnPageChangeCallback(new DecorationPageChangeCallback(this));
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void observeViewModel() {
    }
}
