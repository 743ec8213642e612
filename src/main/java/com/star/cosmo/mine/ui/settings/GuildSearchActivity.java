/*
 * Shows a list of guilds with a text input, a toolbar and a back text, over a GuildSearchAdapter
 * whose data is guildList. The static cachedGuilds must be set before launch: when it is null,
 * setupViews wires only the back text and then finishes the screen. Row child clicks go to a
 * ClickDispatcher holding this activity. The statics cachedGuilds and selectedIndex live across
 * launches until onDestroy resets them on finish. No view model observers are registered here.
 */
package com.star.cosmo.mine.ui.settings;

import app.message.ui.CountDownClickListener;
import app.message.ui.DialogClickListenerThree;

import app.mine.adapter.GuildSearchAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui2.BaseVmActivity;

import app.binding.GuildSearchBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drake.statelayout.StateLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.mine.bean.GuildItem;

import app.mine.settings.GuildSearchTextWatcher;
import app.mine.settings.ViewClickNoOp;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import listener.ClickDispatcher;

import kotlin.jvm.internal.TypeIntrinsics;

import top.symimi.mycy.R;

import com.star.cosmo.mine.ui.settings.SettingsViewModel;

import views.ViewFinder;

@Route(path = "/module_mine/GuildSearchActivity")
public class GuildSearchActivity extends BaseVmActivity {
    public static final int classMarker = 0;
    /**
     * Must be non-null when setupViews runs or the screen finishes at once; it is separate from
     * guildList, the list the adapter actually shows.
     */
    public static List<GuildItem> cachedGuilds;
    /**
     * -1 means nothing is selected; onDestroy sets it back to -1 once the screen finishes, so the next launch starts clean.
     */
    public static int selectedIndex = -1;

    public GuildSearchAdapter guildSquareAdapter;
    /**
     * The adapter's data list, empty at start; changes to it need an adapter notify to appear.
     */
    public final ArrayList<GuildItem> guildList = new ArrayList<>();

    public GuildSearchActivity() {
        // Providers of a view model delegate whose value is never read
        new GuildSearchDefaultFactoryProvider(this);
        Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        new GuildSearchViewModelStoreProvider(this);
        new GuildSearchCreationExtrasProvider(this);
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.mine_activity_guild_search, null, false);
        // i10 follows each lookup, so a missing view makes the exception name the first absent ID,
        // checked in the order input, recyclerView, search, stateLayout, toolbar, tv_back. With
        // only tv_back missing, for example, the message ends with that view's resource name.
        int i10 = R.id.input;
        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewFinder.find(R.id.input, inflate);
        if (appCompatEditText != null) {
            i10 = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.recyclerView, inflate);
            if (recyclerView != null) {
                i10 = R.id.search;
                ImageView imageView = (ImageView) ViewFinder.find(R.id.search, inflate);
                if (imageView != null) {
                    i10 = R.id.stateLayout;
                    StateLayout stateLayout = (StateLayout) ViewFinder.find(R.id.stateLayout, inflate);
                    if (stateLayout != null) {
                        i10 = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewFinder.find(R.id.toolbar, inflate);
                        if (toolbar != null) {
                            i10 = R.id.tv_back;
                            TextView textView = (TextView) ViewFinder.find(R.id.tv_back, inflate);
                            if (textView != null) {
                                return new GuildSearchBinding((LinearLayoutCompat) inflate, appCompatEditText, recyclerView, imageView, stateLayout, toolbar, textView);
                            }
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
        GuildSearchBinding guildSearchBinding = (GuildSearchBinding) viewBinding;
        Intrinsics.checkNotNullParameter(guildSearchBinding, "<this>");
        DialogClickListenerThree onClickListener = new DialogClickListenerThree(this, 2);
        // The back text is wired before the cachedGuilds check, so it has a listener even on the
        // path that finishes the screen.
        guildSearchBinding.tvBack.setOnClickListener(onClickListener);

        // finish() does not stop this method, so the return is what leaves the toolbar and adapter
        // unset in that case.
        if (cachedGuilds == null) {
            finish();
            return;
        }

        // init() applies the colour, window fitting and light status-bar text set before it, so it
        // must come last.
        ImmersionBar with = ImmersionBar.with(this);
        with.statusBarColor(R.color.common_033D4E);
        with.fitsSystemWindows(true);
        with.statusBarDarkFont(false);
        with.init();

        Toolbar toolbar = ((GuildSearchBinding) getMBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        // The toolbar becomes the action bar first so the up arrow and title settings below apply
        // to it; each is skipped when there is no action bar.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowTitleEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new CountDownClickListener(this, 2));

        ImageView imageView2 = ((GuildSearchBinding) getMBinding()).search;
        Intrinsics.checkNotNullExpressionValue(imageView2, "mBinding.search");
        views.ViewUtils.click(imageView2, ViewClickNoOp.INSTANCE);

        TextView textView2 = ((GuildSearchBinding) getMBinding()).input;
        Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.input");
        textView2.addTextChangedListener(new GuildSearchTextWatcher(this));

        // Created before the checks below, so they cannot throw here; they would only fire if this
        // assignment were moved after them.
        this.guildSquareAdapter = new GuildSearchAdapter();

        StateLayout stateLayout = ((GuildSearchBinding) getMBinding()).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        stateLayout.showContent();

        GuildSearchAdapter guildSquareAdapter = this.guildSquareAdapter;
        if (guildSquareAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("guildSquareAdapter");
            throw null;
        }
        RecyclerView recyclerView = guildSearchBinding.recyclerView;
        recyclerView.setAdapter(guildSquareAdapter);
        // Setting the adapter before the layout manager is fine, since RecyclerView lays out only
        // once both are present.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        GuildSearchAdapter guildSquareAdapter2 = this.guildSquareAdapter;
        if (guildSquareAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("guildSquareAdapter");
            throw null;
        }
        // asMutableList returns guildList itself, since an ArrayList counts as mutable, so the
        // adapter and this field share one list.
        guildSquareAdapter2.setNewInstance(TypeIntrinsics.asMutableList(guildList));

        GuildSearchAdapter guildSquareAdapter3 = this.guildSquareAdapter;
        if (guildSquareAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("guildSquareAdapter");
            throw null;
        }
        // Clicks on child views inside rows go to a dispatcher holding this activity.
        guildSquareAdapter3.setOnItemChildClickListener(new ClickDispatcher(this));
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears both statics once the screen finishes (a re-created screen still needs them), so a
        // later launch does not pick up this session's guilds or selection.
        if (isFinishing()) {
            cachedGuilds = null;
            selectedIndex = -1;
        }
    }
}
