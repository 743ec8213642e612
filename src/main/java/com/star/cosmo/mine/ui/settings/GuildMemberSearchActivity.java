/*
 * Shows guild members in a list with a text input, a toolbar and per-row child click handling,
 * backed by a GuildViewModel obtained lazily through ViewModelLazy. createBinding inflates and
 * checks the layout, and setupViews wires the toolbar, the input and an adapter over memberList.
 * setupListeners subscribes to four view model results, and each one hides the loading dialog.
 * Exit results drop selectedMember from memberList, and modify results settle togglingMember. The
 * static guildMembers must be non-null before setupViews runs, and initData posts deferred work on
 * a main-thread handler that onDestroy cancels.
 */
package com.star.cosmo.mine.ui.settings;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.mine.adapter.GuildMemberAdapter;

import app.binding.GuildMemberSearchBinding;

import app.room.listeners.DeferredRunnable;
import app.room.listeners.DialogClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drake.statelayout.StateLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.bean.GuildItem;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.ui.guild.GuildViewModel;

import app.mine.settings.EmptyClickAction;
import app.mine.settings.GuildMemberItemClickListener;
import app.mine.settings.GuildSearchWatcher;
import app.mine.settings.GuildMemberSearchBaseActivity;
import app.mine.settings.LiveDataObserverWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import com.blankj.utilcode.util.GsonUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import toast.ToastUtils;

import top.symimi.mycy.R;

import views.ViewFinder;

@Route(path = "/module_mine/GuildMemberSearchActivity")
public class GuildMemberSearchActivity extends GuildMemberSearchBaseActivity {
    /**
     * Shared across instances and cleared in onDestroy once the screen finishes; if it is null when setupViews runs, the
     * screen is left without toolbar, adapter or listeners.
     */
    public static List<GuildMemberInfo> guildMembers;

    /**
     * Resolves GuildViewModel from this activity's ViewModelStore on the first getValue, using the
     * activity's default factory and creation extras; later reads return the same instance.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(GuildViewModel.class),
            new ViewModelStoreProvider(this),
            new DefaultFactoryProvider(this),
            new CreationExtrasProvider(this));

    /**
     * Read once, on first access, from the 'extraContent' int extra, defaulting to 1 when absent,
     * so a launch without it turns manage mode on in setupViews.
     */
    public final Lazy intentConfig = kotlin.LazyKt.lazy(new Function0<Integer>() {
        @Override
        public final Integer invoke() {
            return getIntent().getIntExtra("extraContent", 1);
        }
    });
    /**
     * Parsed once, on first access, from the JSON string in the 'extraCommon' extra into a
     * GuildItem.
     */
    public final Lazy guildItem =
            kotlin.LazyKt.lazy(new Function0<GuildItem>() {
                @Override
                public final GuildItem invoke() {
                    return GsonUtils.fromJson(
                            getIntent().getStringExtra("extraCommon"), GuildItem.class);
                }
            });

    /**
     * The list the adapter shows; the exit-result observer removes from it by index, which relies
     * on the adapter holding this same list after setNewInstance.
     */
    public final ArrayList<GuildMemberInfo> memberList = new ArrayList<>();
    /**
     * Bound to the main looper, so work posted by initData runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public GuildMemberAdapter adapter;
    /**
     * The member a removal request targets; the exit observers match it by userId on success and
     * clear it on error.
     */
    public GuildMemberInfo selectedMember;
    /** The member whose private-chat switch was flipped and awaits the server's answer. */
    public GuildMemberInfo togglingMember;

    @Override
    public final ViewBinding createBinding() {

        View inflate = getLayoutInflater().inflate(R.layout.mine_activity_guild_member_search, null, false);
        // i10 always holds the ID being looked up, so when a find returns null the exception below
        // names that view. The checks run in layout order and report only the first missing view;
        // if the toolbar is absent, for example, i10 is R.id.toolbar when the throw runs.
        int i10 = R.id.input;
        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewFinder.find(R.id.input, inflate);
        if (appCompatEditText != null) {
            i10 = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.recyclerView, inflate);
            if (recyclerView != null) {
                i10 = R.id.search;
                ImageView imageView = (ImageView) ViewFinder.find( R.id.search, inflate);
                if (imageView != null) {
                    i10 = R.id.stateLayout;
                    StateLayout stateLayout = (StateLayout) ViewFinder.find( R.id.stateLayout, inflate);
                    if (stateLayout != null) {
                        i10 = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewFinder.find( R.id.toolbar, inflate);
                        if (toolbar != null) {
                            // The root is cast to LinearLayoutCompat, so the layout's root must be
                            // that type.
                            return new GuildMemberSearchBinding((LinearLayoutCompat) inflate, appCompatEditText, recyclerView, imageView, stateLayout, toolbar);
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews(ViewBinding viewBinding) {
        GuildMemberSearchBinding guildMemberSearchBinding = (GuildMemberSearchBinding) viewBinding;
        Intrinsics.checkNotNullParameter(guildMemberSearchBinding, "<this>");
        if (guildMembers == null) {
            return;
        }
        
        // Colours the status bar, uses light status text and fits content to the system windows;
        // init() applies these settings, so it comes last.
        ImmersionBar with = ImmersionBar.with(this);
        with.statusBarColor(R.color.common_033D4E);
        with.statusBarDarkFont(false);
        with.fitsSystemWindows(true);
        with.init();

        Toolbar toolbar = ((GuildMemberSearchBinding) getMBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        // Installing the toolbar first means the two ActionBar calls below configure it; each is
        // skipped if no action bar is present.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowTitleEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new DialogClickListener(this, 1));

        ImageView imageView = ((GuildMemberSearchBinding) getMBinding()).search;
        Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.search");
        views.ViewUtils.click(imageView, EmptyClickAction.INSTANCE);

        TextView textView = ((GuildMemberSearchBinding) getMBinding()).input;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.input");
        textView.addTextChangedListener(new GuildSearchWatcher(this));

        StateLayout stateLayout = ((GuildMemberSearchBinding) getMBinding()).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        stateLayout.showContent();

        GuildMemberAdapter guildMemberAdapter = new GuildMemberAdapter();
        this.adapter = guildMemberAdapter;
        guildMemberAdapter.activity = this;
        // Manage mode holds only when the extra equals 1: a missing extra gives 1 and so true,
        // while 2 gives false.
        guildMemberAdapter.manageMode = ((Number) this.intentConfig.getValue()).intValue() == 1;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = guildMemberSearchBinding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);

        GuildMemberAdapter guildMemberAdapter2 = this.adapter;
        // These lateinit checks cannot fire here, since adapter was set just above; they would
        // only throw UninitializedPropertyAccessException if that assignment were removed.
        if (guildMemberAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(guildMemberAdapter2);

        GuildMemberAdapter guildMemberAdapter3 = this.adapter;
        if (guildMemberAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Hands memberList to the adapter as its data, so later changes to memberList must be
        // followed by a notify call, as the observers do.
        guildMemberAdapter3.setNewInstance(this.memberList);

        GuildMemberAdapter guildMemberAdapter4 = this.adapter;
        if (guildMemberAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Child-view clicks within rows go to a listener holding this activity.
        guildMemberAdapter4.setOnItemChildClickListener(new GuildMemberItemClickListener(this));
    }

    @Override
    public final void setupListeners() {
        // First access here creates the view model through viewModelLazy, so it exists before any
        // observer is attached.
        GuildViewModel viewModel = getViewModel();

        // Runs on each exit result: ignores null values, hides the loading dialog and, when
        // selectedMember is set, removes the first row with the same userId.
        final class RemoveMemberObserver extends Lambda implements Function1 {
            RemoveMemberObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                if (obj != null) {
                    Empty empty = (Empty) obj;
                    GuildMemberSearchActivity context = GuildMemberSearchActivity.this;
                    LoadingViewKt.toggleVisibility(context.getLoadingDialog(), false);
                    GuildMemberInfo selectedMember = context.selectedMember;
                    if (selectedMember != null) {
                        // Drop the selected member from the shown list
                        ArrayList<GuildMemberInfo> list = context.memberList;
                        int i = 0;
                        // i tracks the index of the element next() just returned, starting at 0
                        // and set to nextIndex() after each miss. With userIds 7, 9, 3 and a
                        // selected 9, the match comes with i = 1, so row 1 is removed and
                        // notifyItemRemoved(1) is sent.
                        for (ListIterator<GuildMemberInfo> listIterator = list.listIterator();
                             listIterator.hasNext();
                             i = listIterator.nextIndex()) {
                            if (listIterator.next().getUserId() == selectedMember.getUserId()) {
                                list.remove(i);
                                RecyclerView.Adapter adapter = context.adapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                adapter.notifyItemRemoved(i);
                                // Returning right after list.remove keeps the iterator from
                                // advancing over a list it no longer tracks, which would throw
                                // ConcurrentModificationException.
                                return Unit.INSTANCE;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        viewModel.exitResult.observe(this, new LiveDataObserverWrapper(new RemoveMemberObserver()));

        // On an exit error, clears selectedMember so a later exit result cannot remove that row,
        // then shows the error text as a toast.
        final class ClearSelectionObserver extends Lambda implements Function1 {
            ClearSelectionObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                if (obj != null) {
                    String str = (String) obj;
                    GuildMemberSearchActivity context = GuildMemberSearchActivity.this;
                    LoadingViewKt.toggleVisibility(context.getLoadingDialog(), false);
                    context.selectedMember = null;
                    ToastUtils.show(str);
                }
                return Unit.INSTANCE;
            }
        }
        getViewModel().exitError.observe(this, new LiveDataObserverWrapper(new ClearSelectionObserver()));

        // On a successful modify, only clears togglingMember; no notify is sent, so the row keeps
        // the switch state it already shows.
        final class LoadingObserver extends Lambda implements Function1 {
            LoadingObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                if (obj != null) {
                    Empty empty = (Empty) obj;
                    GuildMemberSearchActivity context = GuildMemberSearchActivity.this;
                    LoadingViewKt.toggleVisibility(context.getLoadingDialog(), false);
                    context.togglingMember = null;
                }
                return Unit.INSTANCE;
            }
        }
        getViewModel().modifyResult.observe(this, new LiveDataObserverWrapper(new LoadingObserver()));

        // On a modify error, takes togglingMember and clears the field before using it, so a
        // repeated error event cannot act on the same member twice.
        final class ToastObserver extends Lambda implements Function1 {
            ToastObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                if (obj != null) {
                    String str = (String) obj;
                    GuildMemberSearchActivity context = GuildMemberSearchActivity.this;
                    LoadingViewKt.toggleVisibility(context.getLoadingDialog(), false);
                    GuildMemberInfo toggled = context.togglingMember;
                    context.togglingMember = null;
                    if (toggled != null) {
                        // updateChat() changes the member in place, and its row is then rebound at
                        // the position indexOf finds by equals. indexOf gives -1 once the member
                        // has left memberList; that case is skipped, as is a missing adapter.
                        toggled.updateChat();
                        int index = context.memberList.indexOf(toggled);
                        if (index >= 0 && context.adapter != null) {
                            context.adapter.notifyItemChanged(index);
                        }
                    }
                    ToastUtils.show(str);
                }
                return Unit.INSTANCE;
            }
        }
        getViewModel().modifyError.observe(this, new LiveDataObserverWrapper(new ToastObserver()));
    }

    @Override
    public final void observeViewModel() {
    }

    /**
     * Each call goes through viewModelLazy and returns the same GuildViewModel after the first.
     */
    public final GuildViewModel getViewModel() {
        return (GuildViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void initData() {
        // Runs the deferred task 500 ms after data setup, on the main thread through handler.
        handler.postDelayed(new DeferredRunnable(this, 1), 500L);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the static list once the screen finishes (a re-created screen still needs it), so
        // the next launch cannot show stale members, and removes pending callbacks so none run
        // after destroy.
        if (isFinishing()) {
            guildMembers = null;
        }
        handler.removeCallbacksAndMessages(null);
    }
}
