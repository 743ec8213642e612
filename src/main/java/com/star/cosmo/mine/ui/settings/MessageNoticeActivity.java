/*
 * Shows a screen with a toolbar and one SettingLayoutV2 panel. createBinding inflates the layout
 * and requires both views. setupViews sets the status bar, makes the toolbar the action bar with
 * an up arrow, and attaches MessageNoticeClickAction to the panel's getPanel1 view. The
 * constructor only builds the view-model providers, and setupListeners and observeViewModel do
 * nothing.
 */
package com.star.cosmo.mine.ui.settings;

import app.binding.MessageNoticeBinding;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.view.SettingLayoutV2;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBinding;

import app.room.listeners.ClickDispatcher;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.mine.settings.MessageNoticeClickAction;

import kotlin.jvm.internal.Reflection;

import views.ViewFinder;
import views.ViewUtils;

import app.ui2.BaseVmActivity;

@Route(path = "/module_mine/MessageNoticeActivity")
public final class MessageNoticeActivity extends BaseVmActivity {
    public static final int defaultCode = 0;

    public final List<String> items = CollectionsKt.listOf(new String[]{});

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(top.symimi.mycy.R.layout.mine_message_notice_activity, null, false);
        // id tracks the lookup in progress, so the exception names the first missing view, either
        // bindInfoPanel or toolbar.
        int id = top.symimi.mycy.R.id.bindInfoPanel;
        SettingLayoutV2 bindInfoPanel = (SettingLayoutV2) ViewFinder.findChildView(top.symimi.mycy.R.id.bindInfoPanel, view);
        if (bindInfoPanel != null) {
            id = top.symimi.mycy.R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewFinder.findChildView(top.symimi.mycy.R.id.toolbar, view);
            if (toolbar != null) {
                return new MessageNoticeBinding((LinearLayoutCompat) view, bindInfoPanel, toolbar);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews(ViewBinding viewBinding) {
        MessageNoticeBinding binding = (MessageNoticeBinding) viewBinding;
        // statusBarDarkFont(true) gives dark status bar icons and text over the
        // common_view_background colour, and fitsSystemWindows keeps the content clear of the
        // status bar.
        ImmersionBar.with(this)
                .statusBarColor(top.symimi.mycy.R.color.common_view_background)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        Toolbar toolbar = ((MessageNoticeBinding) getMBinding()).toolbar;
        // setSupportActionBar must run before getSupportActionBar so that the up arrow applies to
        // this toolbar; the null check covers the case where no action bar is returned.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 1));
        toolbar.setTitleTextColor(ContextCompat.getColor(MessageNoticeActivity.this, top.symimi.mycy.R.color.common_view_background));
        toolbar.setTitleTextColor(ContextCompat.getColor(MessageNoticeActivity.this, top.symimi.mycy.R.color.base_black));
        // Only getPanel1 of bindInfoPanel gets a click action; the rest of the panel has no
        // handler set here.
        ViewUtils.setOnClickAction(binding.bindInfoPanel.getPanel1(), new MessageNoticeClickAction(this));
    }

    @Override
    public final void setupListeners() {

    }

    @Override
    public final void observeViewModel() {

    }

    public MessageNoticeActivity() {
        // Builds the view-model providers without keeping them.
        new ViewModelFactoryProvider(this);
        Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        new ViewModelStoreProvider(this);
        new CreationExtrasProvider(this);
    }
}
