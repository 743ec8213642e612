/*
 * Builds its own ViewBinding by inflating business_activity_my_level and looking the views up by
 * id. It then pairs a two-page ViewPager2 with a TabLayout through TabLayoutMediator. The tab
 * titles come from string resources in the same order as the pages. updateTabStyle bolds the first
 * tab at setup, and MyLevelTabListener is attached for later tab changes.
 */
package com.star.cosmo.business.ui.level;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.business.ui.BusinessViewModel;

import app.level.BaseHiltActivity;
import app.level.ClickHandler;
import app.level.LevelFragment;
import app.level.LiveLevelFragment;
import app.level.MyLevelTabListener;
import top.symimi.mycy.R;

/**
 * 我的等级: the user level (LevelFragment) and the live level (LiveLevelFragment) under two tabs;
 * the selected tab's title is bold.
 */
@Route(path = "/module_business/MyLevelActivity")
public final class MyLevelActivity extends BaseHiltActivity<MyLevelActivity.Binding, BusinessViewModel> {

    /** The screen's views (layout business_activity_my_level). */
    public static final class Binding implements ViewBinding {
        public final View root;
        public final ImageView ivBack;
        public final TabLayout tabLayout;
        public final ViewPager2 viewPager;

        /**
         * Each id must exist in the layout; otherwise findViewById returns null and setupViews
         * fails when it uses that field.
         */
        Binding(View root) {
            this.root = root;
            this.ivBack = root.findViewById(R.id.ivBack);
            this.tabLayout = root.findViewById(R.id.tabLayout);
            this.viewPager = root.findViewById(R.id.viewPager);
        }

        @NonNull
        @Override
        public View getRoot() {
            return root;
        }
    }

    @Override
    public Binding createBinding() {
        // With a null parent, the root's layout_ attributes are not applied at inflate time.
        return new Binding(getLayoutInflater().inflate(R.layout.business_activity_my_level, null, false));
    }

    @Override
    public void setupViews(Binding binding) {
        binding.ivBack.setOnClickListener(new ClickHandler(this, 0));
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return position == 0 ? new LevelFragment() : new LiveLevelFragment();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        // This runs after setAdapter because attach needs the pager to have an adapter. The
        // mediator creates one tab per page and names it here: 0 user level, 1 live level.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) ->
                tab.setText(position == 0 ? R.string.business_user_level : R.string.business_live_level)).attach();
        // The listener is added after attach, so it does not hear the selection of the first tab
        // that attach makes; that is why tab 0 is styled by hand next.
        binding.tabLayout.addOnTabSelectedListener(new MyLevelTabListener(this));
        TabLayout.Tab first = binding.tabLayout.getTabAt(0);
        if (first != null) {
            updateTabStyle(first, true);
        }
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void observeViewModel() {
    }

    /** Bold title for the selected tab, plain for the others. */
    public void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        CharSequence text = tab.getText();
        if (text == null) {
            return;
        }
        // A fresh SpannableString built from toString drops any earlier span, so a call with
        // selected false turns a bold title back to plain.
        SpannableString title = new SpannableString(text.toString());
        if (selected) {
            // The span covers the whole title; a four-character title, for example, gets it from 0
            // to 4.
            title.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tab.setText(title);
    }
}
