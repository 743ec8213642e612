/*
 * Hosts the square screen: a ViewPager2 fed by SquarePagerAdapter, a TabLayout with custom tab
 * views titled from tabTitles, and a publish button. createBinding inflates the layout, setupViews
 * wires the pager, tabs and click handlers in that order, and setupListeners observes the view
 * model's loading state. styleTab sets a tab's look; setupViews calls it once for the first tab,
 * and SquareTabListener calls it on each later change. The view model is built lazily through the
 * $1 to $5 helpers, with this fragment as store owner.
 */
package app.square.coroutines;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import views.ViewFinder;
import kotlin.collections.CollectionsKt;
import app.dialog.CommonDialog;
import app.square.databinding.SquareFragmentBinding;
import views.ViewUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.square.ui.SquareViewModel;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import top.symimi.mycy.R;

@Route(path = "/module_square/SquareFragment")
public final class SquareFragment extends HiltFragment {
    /**
     * Titles by tab position: tab i takes entry i, so the pager must not have more pages than
     * entries or get(i) throws.
     */
    public static final ArrayList<String> tabTitles = CollectionsKt.arrayListOf(new String[]{"\u63a8\u8350", "\u5173\u6ce8"});
    /**
     * Dismissed by RealNameDialogListener after its positive click; may be null, and that listener
     * checks for it.
     */
    public CommonDialog dialog;
    /**
     * Nothing is built until viewModel.getValue() is first called, as in setupListeners.
     */
    public final ViewModelLazy viewModel;

    public SquareFragment() {
        // $5 yields this fragment and $1 wraps it in a Lazy; $2, $3 and $4 read that Lazy for the
        // store, the creation extras and the factory.
        SquareFragment$special$$inlined$viewModels$default$5 ownerProducer = new SquareFragment$special$$inlined$viewModels$default$5(this);
        // LazyThreadSafetyMode.NONE takes no lock, so this Lazy must only be read from one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SquareFragment$special$$inlined$viewModels$default$1(ownerProducer));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SquareViewModel.class), new SquareFragment$special$$inlined$viewModels$default$2(ownerLazy), new SquareFragment$special$$inlined$viewModels$default$3(ownerLazy), new SquareFragment$special$$inlined$viewModels$default$4(this, ownerLazy));
    }

    @Override
    public final ViewBinding createBinding() {
        // With a null parent and attachToRoot false, the root comes back detached and its layout
        // params from the XML are not applied.
        View inflate = getLayoutInflater().inflate(R.layout.square_fragment, null, false);
        // i tracks the id being looked up, so the exception names the first missing view. Example:
        // if tvPublish is absent, i is R.id.tvPublish when the throw runs.
        int i = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) ViewFinder.find(R.id.tabLayout, inflate);
        SquareFragmentBinding squareFragmentBinding;
        if (tabLayout != null) {
            i = R.id.tvPublish;
            TextView tvPublish = (TextView) ViewFinder.find(R.id.tvPublish, inflate);
            if (tvPublish != null) {
                i = R.id.viewPager;
                ViewPager2 viewPager2 = (ViewPager2) ViewFinder.find(R.id.viewPager, inflate);
                if (viewPager2 != null) {
                    squareFragmentBinding = new SquareFragmentBinding((FrameLayout) inflate, tabLayout, tvPublish, viewPager2);
                    return squareFragmentBinding;
                }
            }
        }
        // Reached only when one of the three required views is not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void setupViews(ViewBinding viewBinding) {
        // The argument is only checked for null; the rest of the method reads this.binding
        // instead.
        Intrinsics.checkNotNullParameter((SquareFragmentBinding) viewBinding, "<this>");
        FragmentActivity activity = getActivity();
        SquarePagerAdapter adapter;
        // A fragment with no activity gives the pager a null adapter.
        if (activity != null) {
            adapter = new SquarePagerAdapter(activity);
        } else {
            adapter = null;
        }
        ViewBinding pagerBinding = this.binding;
        Intrinsics.checkNotNull(pagerBinding);
        ((SquareFragmentBinding) pagerBinding).viewPager.setAdapter(adapter);
        ViewBinding tabBinding = this.binding;
        Intrinsics.checkNotNull(tabBinding);
        ViewBinding mediatorPagerBinding = this.binding;
        Intrinsics.checkNotNull(mediatorPagerBinding);
        // The mediator's tab callback is empty, so it sets no text; titles come from the custom
        // views set in the loop below, which runs after attach().
        new TabLayoutMediator(((SquareFragmentBinding) tabBinding).tabLayout, ((SquareFragmentBinding) mediatorPagerBinding).viewPager, (tab, position) -> { }).attach();
        ViewBinding countBinding = this.binding;
        Intrinsics.checkNotNull(countBinding);
        int tabCount = ((SquareFragmentBinding) countBinding).tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            ViewBinding tabAtBinding = this.binding;
            Intrinsics.checkNotNull(tabAtBinding);
            TabLayout.Tab tab = ((SquareFragmentBinding) tabAtBinding).tabLayout.getTabAt(i);
            if (tab != null) {
                // Each tab gets its own inflated view, starting in the unselected grey colour.
                View view = LayoutInflater.from(requireActivity()).inflate(R.layout.square_tab_view, null);
                Intrinsics.checkNotNullExpressionValue(view, "from(requireActivity()).\u2026ut.square_tab_view, null)");
                TextView tvTabView = (TextView) view.findViewById(R.id.tabtext);
                ImageView ivTabView = (ImageView) view.findViewById(R.id.tab_img_text);
                tvTabView.setText(tabTitles.get(i));
                tvTabView.setTextColor(Color.parseColor("#B1B2BC"));
                tab.setCustomView(view);
            }
            // Only tab 0 is styled as selected here, and checkNotNull throws if that tab is
            // missing.
            if (i == 0) {
                Intrinsics.checkNotNull(tab);
                styleTab(tab, true);
            }
        }
        ViewBinding listenerBinding = this.binding;
        Intrinsics.checkNotNull(listenerBinding);
        ((SquareFragmentBinding) listenerBinding).tabLayout.addOnTabSelectedListener(new SquareTabListener(this));
        ViewBinding publishBinding = this.binding;
        Intrinsics.checkNotNull(publishBinding);
        TextView tvPublish = ((SquareFragmentBinding) publishBinding).tvPublish;
        Intrinsics.checkNotNullExpressionValue(tvPublish, "mBinding.tvPublish");
        ViewUtils.setOnClick(tvPublish, new SquarePublishClick(this));
    }

    @Override
    public final void setupListeners() {
        // Reading viewModel.getValue() here creates the view model on first use through the lazy
        // chain.
        LiveData loadingState = ((SquareViewModel) this.viewModel.getValue()).loadingState;
        final class StateObserver extends Lambda implements Function1 {
            public StateObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object state) {
                // The state is observed but not acted on here.
                return Unit.INSTANCE;
            }
        }
        StateObserver observer = new StateObserver();
        // The subscription is tied to this fragment's lifecycle; FunctionObserver wraps a
        // StateObserver that does nothing with the state.
        loadingState.observe(this, new FunctionObserver(observer));
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Selected means the indicator image is shown with its background and the text is white, bold
     * and 24sp. Unselected hides the image and sets grey #B1B2BC text, normal weight and 20sp.
     * Every lookup is guarded, so a tab without a custom view is left unchanged.
     */
    public final void styleTab(TabLayout.Tab tab, boolean selected) {
        ImageView ivTabView;
        TextView textView;
        View customView = tab.getCustomView();
        if (customView != null) {
            ivTabView = (ImageView) customView.findViewById(R.id.tab_img_text);
        } else {
            ivTabView = null;
        }
        View customView2 = tab.getCustomView();
        if (customView2 != null) {
            textView = (TextView) customView2.findViewById(R.id.tabtext);
        } else {
            textView = null;
        }
        if (selected) {
            if (ivTabView != null) {
                ivTabView.setVisibility(View.VISIBLE);
            }
            if (ivTabView != null) {
                ivTabView.setBackgroundResource(R.mipmap.square_tab_select_bg);
            }
            if (textView != null) {
                textView.setTextColor(Color.WHITE);
            }
            if (textView != null) {
                textView.setTypeface(null, Typeface.BOLD);
            }
            if (textView != null) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24.0f);
            }
        } else {
            // Unselecting only hides the image and leaves its background, which selection sets
            // again.
            if (ivTabView != null) {
                ivTabView.setVisibility(View.GONE);
            }
            if (textView != null) {
                textView.setTextColor(Color.parseColor("#B1B2BC"));
            }
            if (textView != null) {
                textView.setTypeface(null, Typeface.NORMAL);
            }
            if (textView != null) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
            }
        }
    }
}
