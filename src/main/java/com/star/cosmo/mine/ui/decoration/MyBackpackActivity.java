/*
 * Shows the backpack screen. It inflates mine_activity_backpack into the Binding class kept in
 * this file, titles the toolbar, and gives the view pager an adapter built on this activity. The
 * activity is also its own Hilt component holder: it creates the component manager on first
 * request and wraps the default view model factory with Hilt's, so view models asked for through
 * this activity use that factory. It registers no listeners and no view model observers.
 */
package com.star.cosmo.mine.ui.decoration;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.mine.decoration.DecorationPagerAdapter;
import app.ui2.BaseVmActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import top.symimi.mycy.R;

/**
 * 我的背包: the pages of DecorationPagerAdapter (blind boxes, my boxes, my pretty numbers, then the
 * owned decorations of each goods type), opened from the Mine tab's backpack entry.
 */
@Route(path = "/module_mine/MyBackpackActivity")
public final class MyBackpackActivity extends BaseVmActivity<MyBackpackActivity.Binding, DecorationViewModel> implements GeneratedComponentManager<Object> {

    /** The activity's Hilt component holder (its pages' view models and fragments come from it); nothing is injected into the activity itself. */
    private volatile ActivityComponentManager componentManager;

    @Override
    public Object generatedComponent() {
        // Double-checked creation. The first check skips the lock once the manager exists, and the
        // second check inside the lock stops two threads from each building one. The field is
        // volatile so a thread outside the lock sees the finished object.
        if (componentManager == null) {
            synchronized (this) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the inherited factory, so view models taken from the
        // default factory go through Hilt, with the inherited factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** The screen's views (layout mine_activity_backpack). */
    public static final class Binding implements ViewBinding {
        public final View root;
        public final Toolbar toolbar;
        public final ViewPager2 viewPager;

        Binding(View root) {
            this.root = root;
            // findViewById gives null if the layout lacks the id, and setupViews dereferences both
            // of these fields.
            this.toolbar = root.findViewById(R.id.toolbar);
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
        // No parent is passed and nothing is attached here; getRoot hands the inflated root to the
        // base class.
        return new Binding(getLayoutInflater().inflate(R.layout.mine_activity_backpack, null, false));
    }

    @Override
    public void setupViews(Binding binding) {
        binding.toolbar.setTitle("我的背包");
        binding.toolbar.setNavigationIcon(R.mipmap.common_back_icon);
        // Back goes through the dispatcher rather than finishing directly, so any registered back
        // callbacks run first.
        binding.toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        binding.viewPager.setAdapter(new DecorationPagerAdapter(this));
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void observeViewModel() {
    }
}
