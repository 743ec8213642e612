/*
 * Hosts a two-page ViewPager2: page 0 builds a SwitchFragment and page 1 a MyPrettyNumberFragment
 * with an extraCommon argument of 0. The collapsing toolbar gets a listener built on the binding,
 * and each of the two title views gets a PageTabClickListener.
 */
package com.star.cosmo.business.ui.bn;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.star.cosmo.business.ui.BusinessViewModel;

import app.binding.layout.ActivityBeautifulNumberBinding;
import app.business.ui.ActionClickListener;
import app.business.ui.BaseInjectActivity;
import app.business.ui.MyPrettyNumberFragment;
import app.business.ui.PageTabClickListener;
import app.business.ui.SwitchFragment;
import app.business.ui.ToolbarColorListener;

/**
 * 靓号: the numbers on sale (SwitchFragment, by category) and the user's own numbers
 * (MyPrettyNumberFragment), one page each; the two titles under the toolbar switch the page.
 */
@Route(path = "/module_business/BeautifulNumberActivity")
public final class BeautifulNumberActivity extends BaseInjectActivity<ActivityBeautifulNumberBinding, BusinessViewModel> {

    @Override
    public ActivityBeautifulNumberBinding createBinding() {
        return ActivityBeautifulNumberBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews(ActivityBeautifulNumberBinding binding) {
        binding.toolbar.setNavigationOnClickListener(new ActionClickListener(this, 0));
        binding.collapsingToolbar.setMListener(new ToolbarColorListener(binding, this));
        // ViewPager2 asks the adapter for a page only when it needs one, and FragmentStateAdapter
        // expects a new Fragment from each call, so nothing is cached here.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return new SwitchFragment();
                }
                // Every position other than 0 gets this page; getItemCount keeps the positions to
                // 0 and 1.
                Fragment mine = new MyPrettyNumberFragment();
                Bundle args = new Bundle();
                // The value goes into the Fragment's arguments rather than a field, so it is still
                // there when the fragment manager recreates the page.
                args.putInt("extraCommon", 0);
                mine.setArguments(args);
                return mine;
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        // The second argument is 0 here and 1 for tvMine, the same numbers createFragment uses for
        // the two pages.
        binding.tvShop.setOnClickListener(new PageTabClickListener(this, 0, 0));
        binding.tvMine.setOnClickListener(new PageTabClickListener(this, 1, 0));
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void observeViewModel() {
    }
}
