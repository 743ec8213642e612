/*
 * A screen with a back button above tabs that are tied to a ViewPager2 whose pages come from
 * SeatPagerAdapter. createBinding inflates the layout and throws with the name of the first
 * missing view. initView then makes the status bar transparent, loads tab titles from a string
 * array, links tabs to pages with TabLayoutMediator, and gives each tab a custom view styled by
 * updateTabStyle. The titles list is shared state that both the mediator callback and the styling
 * loop read by position, so it must be filled before attach() is called.
 */
package com.star.cosmo.room.ui.create;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import app.room.ui.SeatPagerAdapter;

import app.databinding.TabHostBinding;

import room.BackClickListener;
import room.create.HiltActivity;
import app.home.TabConfigurator;
import room.TabSelectedListener;

import top.symimi.mycy.R;

import views.ViewFinder;

import kotlin.collections.ArraysKt;

@Route(path = "/module_room/CreateRoomActivity")
public final class CreateRoomActivity extends HiltActivity {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Tab titles from the room_type array, set in initView and indexed by tab position.
     */
    public List<String> mList;

    public CreateRoomActivity() {
        new DefaultViewModelFactoryGetter(this);
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CreateRoomViewModel.class);
        new ViewModelStoreGetter(this);
        new CreationExtrasGetter(this);
    }

    // Shows the tab icon and bold white text for the selected tab, hides the icon and dims the text otherwise
    public static void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        Typeface typeface;
        View iconHost = tab.getCustomView();
        TextView textView = null;
        ImageView imageView = iconHost != null ? (ImageView) iconHost.findViewById(R.id.iv_tab_icon) : null;
        View textHost = tab.getCustomView();
        if (textHost != null) {
            textView = (TextView) textHost.findViewById(R.id.tabtext);
        }
        if (selected) {
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            if (textView != null) {
                // Both states use size 16, so only the icon, the colour and the weight tell them
                // apart.
                textView.setTextSize(16.0f);
            }
            if (textView != null) {
                textView.setTextColor(Color.WHITE);
            }
            // Returning early here and in the other branch means the final setTypeface only runs
            // when textView is non-null.
            if (textView == null) {
                return;
            }
            // Style 1 is Typeface.BOLD and style 0, in the other branch, is Typeface.NORMAL.
            typeface = Typeface.defaultFromStyle(1);
        } else {
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            if (textView != null) {
                textView.setTextSize(16.0f);
            }
            if (textView != null) {
                textView.setTextColor(Color.parseColor("#80FFFFFF"));
            }
            if (textView == null) {
                return;
            }
            typeface = Typeface.defaultFromStyle(0);
        }
        textView.setTypeface(typeface);
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        // The view is inflated with no parent, and its root becomes the FrameLayout root of the
        // binding.
        View inflate = getLayoutInflater().inflate(R.layout.room_activity_create, null, false);
        // id tracks the view currently being looked up, so the exception names the first missing
        // one. For example, if tabs is absent, the message uses R.id.tabs.
        int id = R.id.iv_back;
        ImageView imageView = (ImageView) ViewFinder.find(R.id.iv_back, inflate);
        if (imageView != null) {
            id = R.id.tabs;
            TabLayout tabLayout = (TabLayout) ViewFinder.find(R.id.tabs, inflate);
            if (tabLayout != null) {
                id = R.id.viewPager;
                ViewPager2 viewPager2 = (ViewPager2) ViewFinder.find(R.id.viewPager, inflate);
                if (viewPager2 != null) {
                    return new TabHostBinding((FrameLayout) inflate, imageView, tabLayout, viewPager2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void initView(androidx.viewbinding.ViewBinding binding) {
        TabHostBinding tabHostBinding = (TabHostBinding) binding;
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor(R.color.base_transparent);
        // A false value gives light status-bar icons, which match the white back icon and tab
        // text.
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        BackClickListener backListener = new BackClickListener(this, 0);
        ImageView imageView = tabHostBinding.imageView;
        imageView.setOnClickListener(backListener);
        // -1 is 0xFFFFFFFF, which tints the back icon opaque white.
        imageView.setColorFilter(-1);
        String[] stringArray = getResources().getStringArray(R.array.room_type);
        // This must run before the mediator below, whose callback reads mList.get(position).
        this.mList = ArraysKt.toList(stringArray);
        ((TabHostBinding) getBinding()).viewPager.setAdapter(new SeatPagerAdapter(this));
        // attach() creates one tab per adapter page, so the room_type array needs at least as many
        // entries as the adapter has pages, or mList.get throws.
        new TabLayoutMediator(((TabHostBinding) getBinding()).tabLayout, ((TabHostBinding) getBinding()).viewPager, (tab, position) -> tab.setText(mList.get(position))).attach();
        int tabCount = ((TabHostBinding) getBinding()).tabLayout.getTabCount();
        // Each tab gets a custom view, and only tab 0 starts styled as selected, matching the
        // pager's initial item 0.
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = ((TabHostBinding) getBinding()).tabLayout.getTabAt(i);
            String title = mList.get(i);
            View inflate = LayoutInflater.from(this).inflate(R.layout.room_create_tab_view, null);
            ((TextView) inflate.findViewById(R.id.tabtext)).setText(title);
            tab.setCustomView(inflate);
            if (i == 0) {
                updateTabStyle(tab, true);
            } else {
                updateTabStyle(tab, false);
            }
        }
        ((TabHostBinding) getBinding()).tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void setupListeners() {
    }
}
