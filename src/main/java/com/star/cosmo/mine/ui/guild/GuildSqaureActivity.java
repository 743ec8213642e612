/*
 * Shows a scrollable list of guilds that is filled from the shared GuildViewModel.
 * observeViewModel shows a loading state and launches a fetch for the current page with a page
 * size of 500. The observer registered in setupListeners reacts to the squareGuilds LiveData: it
 * swaps the state layout to empty or content, appends the items to guildList (the list the adapter
 * was given in setupViews), and decides whether load-more stays on. The page field, the role read
 * from the intent and the adapter are all shared between these steps and the callback.
 */
package com.star.cosmo.mine.ui.guild;

import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drake.statelayout.StateLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.mine.bean.GuildEntity;
import com.star.cosmo.mine.bean.GuildItem;
import com.star.cosmo.mine.bean.MyGuildItem;
import com.star.cosmo.mine.bean.SquareGuildListParam;

import app.binding.ModalBinding;

import com.blankj.utilcode.util.GsonUtils;
import app.util.ViewModelLaunchKt;

import app.mine.adapter.GuildSquareAdapter;

import app.guild.ApplyCreateGuildClick;
import app.guild.GuildSearchClick;
import app.guild.GuildSquareItemClickListener;
import app.guild.GuildSquareListFetcher;
import app.guild.GuildSquareLoadMoreListener;
import app.guild.HiltGuildSquareActivity;
import app.guild.LiveDataLambdaObserver;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


import views.ViewUtils;

@Route(path = "/module_mine/GuildSqaureActivity")
public final class GuildSqaureActivity extends HiltGuildSquareActivity {
    public final ViewModelLazy viewModel$delegate;
    public int page;
    public final Lazy role$delegate;
    public final Lazy myGuild$delegate;
    public GuildSquareAdapter guildSquareAdapter;
    public final ArrayList<GuildItem> guildList;

    public GuildSqaureActivity() {
        // The ViewModel is built lazily on the first getValue call, using this activity's
        // ViewModelStore, default factory and default creation extras, so it lives as long as the
        // activity's store.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GuildViewModel.class), new ViewModelStoreGetter(this), new ViewModelFactoryGetter(this), new CreationExtrasGetter(this));
        this.page = 1;
        // The role is read from the "extraRole" intent extra on first access, with 1 as the
        // default, and is cached after that.
        this.role$delegate = LazyKt.lazy(new RoleExtraGetter());
        // Parses the "extraCommon" intent extra as JSON into a MyGuildItem the first time the
        // value is requested.
        this.myGuild$delegate = LazyKt.lazy(new MyGuildGetter());
        this.guildList = new ArrayList();
    }

    /**
     * Unboxes the cached Integer from the lazy delegate, so every call after the first returns the
     * same role.
     */
    public final int getRole() {
        return ((Number) role$delegate.getValue()).intValue();
    }

    @Override
    public final ViewBinding createBinding() {
        ModalBinding binding = ModalBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final void setupViews(ViewBinding binding) {
        ModalBinding modalBinding = (ModalBinding) binding;
        setSupportActionBar(((ModalBinding) getBinding()).toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowTitleEnabled(false);
        }
        ((ModalBinding) getBinding()).toolbar.setNavigationOnClickListener(view -> onBackPressed());
        ((ModalBinding) getBinding()).toolbar.setTitleTextColor(-16777216);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        guildSquareAdapter = new GuildSquareAdapter();
        // Scrolling to the end of the list triggers the load-more listener, which receives this
        // activity.
        guildSquareAdapter.getLoadMoreModule().setOnLoadMoreListener(new GuildSquareLoadMoreListener(this));
        // The adapter is handed guildList itself, and the callback relies on that: it adds to
        // guildList and then calls notifyDataSetChanged instead of giving the adapter a new list.
        guildSquareAdapter.setNewInstance(guildList);
        modalBinding.recyclerView.setAdapter(guildSquareAdapter);
        modalBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Clicks on child views inside a row go to a listener that receives this activity.
        guildSquareAdapter.setOnItemChildClickListener(new GuildSquareItemClickListener(this));
        ImageView applyGuild = modalBinding.icon;
        // The two header images, icon and ivClose, are each wired to a listener object that
        // receives this activity.
        ViewUtils.setOnClick(applyGuild, new ApplyCreateGuildClick(this));
        ImageView search = modalBinding.ivClose;
        ViewUtils.setOnClick(search, new GuildSearchClick(this));
    }

    @Override
    public final void initData() {
        // Role 9 or 1 shows "我的公会" ("My guild"), and any other value shows "推荐公会" ("Recommended
        // guilds"). A missing extra defaults to 1, so it gives the first title.
        if (getRole() == 9 || getRole() == 1) {
            ((ModalBinding) getBinding()).title.setText("我的公会");
        } else {
            ((ModalBinding) getBinding()).title.setText("推荐公会");
        }
    }

    @Override
    public final void setupListeners() {
        LiveData squareGuilds = ((GuildViewModel) viewModel$delegate.getValue()).squareGuilds;
        // The observer is tied to this activity's lifecycle, and GuildListCallback handles each
        // GuildEntity posted to squareGuilds.
        squareGuilds.observe(this, new LiveDataLambdaObserver((Function1) new GuildListCallback()));
    }

    @Override
    public final void observeViewModel() {
        StateLayout stateLayout = ((ModalBinding) getBinding()).stateLayout;
        // The loading state stays up until the callback handles a page-1 response and switches to
        // either empty or content.
        stateLayout.showLoading();
        GuildViewModel viewModel = (GuildViewModel) viewModel$delegate.getValue();
        // Asks for the current page with a page size of 500, and the end-of-list check below
        // treats fewer than 500 items as the last page.
        SquareGuildListParam param = new SquareGuildListParam(this.page, 500);
        // The fetch runs through the ViewModel's launch helper and is given the whole ViewModel
        // plus the page parameters. Its result is handled by the squareGuilds observer, not by
        // this method.
        ViewModelLaunchKt.launch(viewModel, (scope, continuation) -> new GuildSquareListFetcher(viewModel, param).fetch(continuation));
    }

    /**
     * Supplies the activity's ViewModelStore to ViewModelLazy when the model is first created.
     */
    public static final class ViewModelStoreGetter
    extends Lambda implements Function0 {
        private final ComponentActivity activity;

        public final Object invoke() {
            ViewModelStore viewModelStore = activity.getViewModelStore();
            return viewModelStore;
        }

        public ViewModelStoreGetter(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }
    }

    /**
     * Supplies the activity's default ViewModelProvider.Factory, which is what builds
     * GuildViewModel with its constructor argument.
     */
    public static final class ViewModelFactoryGetter
    extends Lambda implements Function0 {
        private final ComponentActivity activity;

        public final Object invoke() {
            ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
            return factory;
        }

        public ViewModelFactoryGetter(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }
    }

    /**
     * Supplies the activity's default CreationExtras to the factory.
     */
    public static final class CreationExtrasGetter
    extends Lambda implements Function0 {
        private final ComponentActivity activity;

        public final Object invoke() {
            CreationExtras extras = activity.getDefaultViewModelCreationExtras();
            return extras;
        }

        public CreationExtrasGetter(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }
    }

    /**
     * Boxes the int extra into an Integer, because Function0 must return an Object.
     */
    private final class RoleExtraGetter
    extends Lambda implements Function0 {

        RoleExtraGetter() {
            super(0);
        }

        public final Object invoke() {
            int n2 = getIntent().getIntExtra("extraRole", 1);
            Integer n3 = n2;
            return n3;
        }
    }

    private final class MyGuildGetter
    extends Lambda implements Function0 {

        MyGuildGetter() {
            super(0);
        }

        public final Object invoke() {
            Object object = getIntent().getStringExtra("extraCommon");
            object = GsonUtils.fromJson((String) object, MyGuildItem.class);
            return (MyGuildItem)object;
        }
    }

    /**
     * Handles a GuildEntity from squareGuilds and ignores a null value. For example, on page 1
     * with 120 items it shows content, appends the 120 items, marks load-more complete, and then,
     * since 120 < 500, calls loadMoreEnd. With exactly 500 items, load-more stays enabled.
     */
    private final class GuildListCallback
    extends Lambda implements Function1 {

        GuildListCallback() {
            super(1);
        }

        public final Object invoke(Object object) {
            if (object != null) {
                GuildEntity response = (GuildEntity)object;
                // Only page 1 changes the state layout and appends items. On any other page only
                // the load-more state below is updated.
                if (page == 1) {
                    Collection<GuildItem> list = (Collection) response.getList();
                    boolean hasItems = true;
                    if (list == null || list.isEmpty()) {
                        hasItems = false;
                    }
                    if (!hasItems) {
                        StateLayout stateLayout = ((ModalBinding) getBinding()).stateLayout;
                        stateLayout.showEmpty();
                    } else {
                        StateLayout stateLayout = ((ModalBinding) getBinding()).stateLayout;
                        stateLayout.showContent();
                        guildList.addAll(response.getList());
                        guildSquareAdapter.notifyDataSetChanged();
                    }
                }
                // Runs for every non-null response, so the load-more spinner always stops before
                // the end-of-data check.
                guildSquareAdapter.getLoadMoreModule().loadMoreComplete();
                Collection<GuildItem> list = (Collection) response.getList();
                // A page with fewer than 500 items, or a null one, is taken as the end of the data,
                // and load-more is switched off.
                if (list == null || list.isEmpty() || response.getList().size() < 500) {
                    guildSquareAdapter.getLoadMoreModule().loadMoreEnd(true);
                }
            }
            return Unit.INSTANCE;
        }

    }
}
