/*
 * Hosts a tab indicator above a ViewPager2 that holds a single number-list fragment, with tab
 * titles read lazily from a string-array resource. createBinding inflates the layout and throws if
 * either required view is missing. setupViews then attaches the navigator, binds the child
 * fragment with pageIndex as its argument, and links pager scrolling back to the indicator. The
 * constructor wires a BusinessViewModel lazy whose owner, store, extras and factory all come from
 * this fragment through the provider classes.
 */
package app.business.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.layout.SwitchFragmentBinding;
import app.ui2.BaseVmFragment;

import com.star.cosmo.business.ui.BusinessViewModel;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.common.view.PageIndicatorChangeListener;

import androidx.viewbinding.ViewBinding;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.MagicIndicator;

import views.ViewFinder;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import top.symimi.mycy.R;

public final class SwitchFragment extends BaseVmFragment {
    public static final int defaultIndex = 0;
    /**
     * Titles load on first access, which must happen while the fragment is attached, because
     * reading resources needs a host context.
     */
    public final Lazy<String[]> tabTitles = LazyKt.lazy(new TabTitles());
    /**
     * Passed to the child list fragment as its extraCommon argument, so it must be set before
     * setupViews runs to take effect.
     */
    public int pageIndex;

    public SwitchFragment() {
        super();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Unsynchronized lazy shared by the store, extras and factory providers, so all three
        // resolve the same owner, which here is this fragment.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(fragmentProvider));
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BusinessViewModel.class),
                new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override
    public void setupViews(ViewBinding binding) {
        CommonNavigator commonNavigator = new CommonNavigator(requireActivity());
        // A pivot of 0.25 keeps the selected tab about a quarter of the way in from the left when
        // the navigator scrolls.
        commonNavigator.setScrollPivotX(0.25F);
        commonNavigator.setAdapter(new TabTitleAdapter(this));

        ViewBinding mBinding = this.binding;
        Intrinsics.checkNotNull(mBinding);
        ((SwitchFragmentBinding) mBinding).magicIndicator.setNavigator(commonNavigator);
        mBinding = this.binding;
        Intrinsics.checkNotNull(mBinding);
        ViewPager2 viewPager = ((SwitchFragmentBinding) mBinding).viewPager;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        int index = pageIndex;
        Bundle b1 = new Bundle();
        b1.putInt("extraCommon", index);
        Fragment fragment = new NumberListFragment();
        fragment.setArguments(b1);
        // The pager adapter gets a one-element list, so it has exactly one page.
        MainKt.bindFragment(viewPager, childFragmentManager, lifecycle, CollectionsKt.listOf(fragment));
        mBinding = this.binding;
        Intrinsics.checkNotNull(mBinding);
        MagicIndicator magicIndicator = ((SwitchFragmentBinding) mBinding).magicIndicator;
        mBinding = this.binding;
        Intrinsics.checkNotNull(mBinding);
        ViewPager2 viewPager2 = ((SwitchFragmentBinding) mBinding).viewPager;

        // Forwards pager scroll and selection events to the indicator, so the highlighted tab
        // follows swipes.
        viewPager2.registerOnPageChangeCallback(new PageIndicatorChangeListener(magicIndicator));
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public ViewBinding createBinding() {
        // The layout is inflated without a parent, and its root is cast to LinearLayoutCompat, so
        // the root must be of that type.
        View inflate = this.getLayoutInflater().inflate(R.layout.business_fragment_switch, null, false);
        int viewId = R.id.magicIndicator;
        // viewId tracks which lookup failed, so the exception names the first missing view: the
        // indicator if it is absent, otherwise the pager.
        MagicIndicator magicIndicator = (MagicIndicator) ViewFinder.find(R.id.magicIndicator, inflate);
        if (magicIndicator != null) {
            viewId = R.id.viewPager;
            ViewPager2 viewPager2 = (ViewPager2) ViewFinder.find(R.id.viewPager, inflate);
            if (viewPager2 != null) {
                return new SwitchFragmentBinding((LinearLayoutCompat) inflate, magicIndicator, viewPager2);
            }
        }
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    final class TabTitles extends Lambda<String[]> implements Function0<String[]> {
        public TabTitles() {
            super(0);
        }

        @Override
        public final String[] invoke() {
            return getResources().getStringArray(R.array.business_common_array);
        }
    }
}
