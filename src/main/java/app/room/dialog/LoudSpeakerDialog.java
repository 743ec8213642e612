/*
 * Dialog with two tabbed broadcast pages in a ViewPager2, plus cancel, send and diamond buttons.
 * onCreateView removes the title and background and looks up the views. onViewCreated builds the
 * repository, launches two coroutines, sizes and fills the pager, links the tabs to it and sets
 * the click listeners. The tab pages and SpeakerPageListener share state through public fields:
 * pages write subTabTitle, while a page change clears it and shows the free count from freeData.
 */
package app.room.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.room.bean.LoudSpeakerFreeBean;

import java.util.ArrayList;

import app.business.ui.ActionClickListener;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.LazyKt;
import app.gift.GiftClickListener;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.room.ui.TabPagerAdapter;
import com.blankj.utilcode.util.ScreenUtils;
import tabs.TabTitleStrategy;

import top.symimi.mycy.R;

public final class LoudSpeakerDialog extends DialogFragment {
    /**
     * Titles of the two pages, small and large broadcast; SpeakerPageListener treats page 0 as the
     * small one.
     */
    public static final ArrayList<String> TAB_TITLES = CollectionsKt.arrayListOf(new String[]{"小广播", "大广播"});

    /**
     * Saved under the key "type" and read back in onCreate, so it survives re-creation through the
     * no-argument constructor.
     */
    public int type;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public TextView tvSend, tvCancel, tvFree, tvDiamond;
    public RoomCommonRepository repository;
    /**
     * While this is null, page changes leave the free-count text as it is.
     */
    public LoudSpeakerFreeBean freeData;
    /**
     * Title reported by the current tab page through TabTitleListener; it is reset on every page
     * change.
     */
    public String subTabTitle;
    /**
     * Built on first access by LoadingDialogInitializer, not in the constructor.
     */
    public final Lazy loadingDialog;
    /**
     * A single instance is kept so onDestroy can unregister the same callback that onViewCreated
     * registered.
     */
    public final SpeakerPageListener pageListener;

    /** The system re-creates the dialog through this one; onCreate takes back the room it saved. */
    public LoudSpeakerDialog() {
        this(0);
    }

    public LoudSpeakerDialog(int type) {
        this.type = type;
        subTabTitle = "";
        loadingDialog = LazyKt.lazy(new LoadingDialogInitializer(this));
        pageListener = new SpeakerPageListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a re-created dialog has a saved state; a fresh one keeps the type from its
        // constructor.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before the dialog's
            // content is set, which is why it happens here.
            dialog.requestWindowFeature(1);
        }
        Dialog currentDialog = getDialog();
        if (currentDialog != null) {
            Window window = currentDialog.getWindow();
            if (window != null) {
                // A ColorDrawable of 0 is fully transparent, so only the layout's own background
                // shows.
                window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            }
        }
        // With a null root, the layout params of the inflated root are dropped, and the dialog
        // window decides its size.
        View inflate = layoutInflater.inflate(R.layout.room_dialog_loud_speaker, null);
        // These two views are not checked, so later code tests them for null before use.
        this.tabLayout = (TabLayout) inflate.findViewById(R.id.tabLayout);
        this.viewPager = (ViewPager2) inflate.findViewById(R.id.viewPager);
        View findViewById = inflate.findViewById(R.id.tv_cancel);
        // The four text views are required: a layout without one of these ids fails here at once.
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tv_cancel)");
        this.tvCancel = (TextView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.tv_send);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.tv_send)");
        this.tvSend = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.tv_free);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.tv_free)");
        this.tvFree = (TextView) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.tv_diamond);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.tv_diamond)");
        this.tvDiamond = (TextView) findViewById4;
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2 != null) {
            viewPager2.unregisterOnPageChangeCallback(pageListener);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        TabPagerAdapter tabPagerAdapter;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        this.repository = new RoomCommonRepository(requireContext);
        // Both coroutines run in the lifecycle scope and are cancelled with this fragment; one
        // loads the balance, the other runs LoudSpeakerBroadcastKvCoroutine.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> BalanceContinuationKt.balance(this, continuation));
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new LoudSpeakerBroadcastKvCoroutine(this));
        if (viewPager != null) {
            ViewGroup.LayoutParams layoutParams = this.viewPager.getLayoutParams();
            if (layoutParams != null) {
                // Screen width minus 150 pixels, so a 1080-pixel screen gives 930; the value is
                // written into the existing params object in place.
                layoutParams.width = ScreenUtils.getScreenWidth() - 150;
            }
        }
        ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2 != null) {
            // Registered here and removed again in onDestroy.
            viewPager2.registerOnPageChangeCallback(pageListener);
        }

        // Keeps the title picked on the current tab page
        final class TabTitleListener extends Lambda implements Function1 {
            public TabTitleListener() {
                // Arity 1: the listener receives the title string of a page.
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "str");
                LoudSpeakerDialog dialog = LoudSpeakerDialog.this;
                // Writes the page's title into the dialog's subTabTitle.
                dialog.subTabTitle = str;
                return Unit.INSTANCE;
            }
        }

        FragmentActivity activity = getActivity();
        if (activity != null) {
            TabTitleListener tabTitleListener = new TabTitleListener();
            tabPagerAdapter = new TabPagerAdapter(activity, tabTitleListener);
        } else {
            // Without an activity there is no adapter, and setAdapter(null) leaves the pager
            // empty.
            tabPagerAdapter = null;
        }
        ViewPager2 adapterPager = this.viewPager;
        if (adapterPager != null) {
            adapterPager.setAdapter(tabPagerAdapter);
        }

        ViewPager2 pager = this.viewPager;
        if (pager != null) {
            TabLayout tabLayout = this.tabLayout;
            if (tabLayout != null) {
                TabTitleStrategy tabTitleStrategy = new TabTitleStrategy();
                // TabLayoutMediator.attach requires the pager's adapter to be set already, so this
                // step follows setAdapter.
                new TabLayoutMediator(tabLayout, pager, tabTitleStrategy).attach();
            }
        }
        // tvFree gets no click listener; only SpeakerPageListener writes its text.
        TextView tvCancel = this.tvCancel;

        if (tvCancel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvCancel");
            throw null;
        } else {
            tvCancel.setOnClickListener(new GiftClickListener(this, 1));
        }
        TextView tvSend = this.tvSend;
        if (tvSend == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvSend");
            throw null;
        } else {
            tvSend.setOnClickListener(new ActionClickListener(this, 1));
        }
        TextView tvDiamond = this.tvDiamond;
        if (tvDiamond != null) {
            tvDiamond.setOnClickListener(new FragmentClickListener(this, 0));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvDiamond");
            throw null;
        }
    }
}
