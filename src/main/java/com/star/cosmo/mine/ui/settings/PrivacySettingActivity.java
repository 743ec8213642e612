/*
 * Shows a privacy settings screen whose three switches in enterRoomPanel reflect the settingList
 * of SettingsViewModel. observeViewModel starts loadSettings on the view model. setupListeners
 * observes settingList and checks or unchecks each switch according to profile_flag. setupViews
 * styles the switches, attaches a toggle listener to each, and adds a click action on the
 * privacyContent image. The view model is created lazily through viewModelLazy, and the observer
 * reads the binding through getBinding, so createBinding must have run before settingList delivers
 * a value.
 */
package com.star.cosmo.mine.ui.settings;

import app.binding.PrivacySettingBinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.view.SettingLayoutV2;
import com.star.cosmo.mine.bean.SettingBean;

import app.util.ViewModelLaunchKt;

import androidx.viewbinding.ViewBinding;

import app.home.FunctionObserver;

import java.util.List;

import app.mine.settings.HiltBaseActivityOne;
import app.mine.settings.LoadSettingsKt;
import app.mine.settings.InvisibleEnterRoomToggleListener;
import app.mine.settings.HideEnterRoomTipToggleListener;
import app.mine.settings.RejectMatchChatToggleListener;
import app.mine.settings.PrivacyWebLinkNavigator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.dialog.ClickRouter;

import views.ViewFinder;
import views.ViewUtils;

import kotlin.Unit;

@Route(path = "/module_mine/PrivacySettingActivity")
public final class PrivacySettingActivity extends HiltBaseActivityOne {
    public static final int classMarker = 0;

    /**
     * Resolves SettingsViewModel on the first getViewModel call, using the store, factory and
     * extras providers built in the constructor, and returns that same instance on later calls.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Static accessor that the local observer class in setupListeners uses to reach the binding
     * through this activity.
     */
    public static final PrivacySettingBinding getBinding(PrivacySettingActivity activity) {
        return (PrivacySettingBinding) activity.getMBinding();
    }

    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModelLazy.getValue();
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(top.symimi.mycy.R.layout.mine_privacy_setting_activity, null, false);
        // id tracks the current lookup, so the exception names the first missing view among
        // enterRoomPanel, metchChattingPanel, privacyContent and toolbar. metchChattingPanel is
        // only checked; it is not stored in the binding.
        int id = top.symimi.mycy.R.id.enterRoomPanel;
        SettingLayoutV2 enterRoomPanel = (SettingLayoutV2) ViewFinder.findChildView(top.symimi.mycy.R.id.enterRoomPanel, view);
        if (enterRoomPanel != null) {
            id = top.symimi.mycy.R.id.metchChattingPanel;
            if ((SettingLayoutV2) ViewFinder.findChildView(top.symimi.mycy.R.id.metchChattingPanel, view) != null) {
                id = top.symimi.mycy.R.id.privacyContent;
                ImageView privacyContent = (ImageView) ViewFinder.findChildView(top.symimi.mycy.R.id.privacyContent, view);
                if (privacyContent != null) {
                    id = top.symimi.mycy.R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewFinder.findChildView(top.symimi.mycy.R.id.toolbar, view);
                    if (toolbar != null) {
                        return new PrivacySettingBinding((LinearLayoutCompat) view, enterRoomPanel, privacyContent, toolbar);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void setupViews(ViewBinding viewBinding) {
        PrivacySettingBinding binding = (PrivacySettingBinding) viewBinding;
        ImmersionBar.with(this)
                .statusBarColor(top.symimi.mycy.R.color.common_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        Toolbar toolbar = ((PrivacySettingBinding) getMBinding()).toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // getNavigationIcon returns null when the toolbar has no icon, so the black tint is
        // applied only when an icon exists.
        Drawable drawable = toolbar.getNavigationIcon();
        if (drawable != null) {
            drawable.setTint(Color.BLACK);
        }
        toolbar.setNavigationOnClickListener(new ClickRouter(this, 2));
        ((PrivacySettingBinding) getMBinding()).enterRoomPanel.getSwitchButton1().setThumbResource(top.symimi.mycy.R.drawable.common_shape_sw_thumb);
        ((PrivacySettingBinding) getMBinding()).enterRoomPanel.getSwitchButton1().setTrackResource(top.symimi.mycy.R.drawable.common_shape_sw_track);
        ((PrivacySettingBinding) getMBinding()).enterRoomPanel.getSwitchButton2().setThumbResource(top.symimi.mycy.R.drawable.common_shape_sw_thumb);
        ((PrivacySettingBinding) getMBinding()).enterRoomPanel.getSwitchButton2().setTrackResource(top.symimi.mycy.R.drawable.common_shape_sw_track);
        ((PrivacySettingBinding) getMBinding()).enterRoomPanel.getSwitchButton3().setThumbResource(top.symimi.mycy.R.drawable.common_shape_sw_thumb);
        ((PrivacySettingBinding) getMBinding()).enterRoomPanel.getSwitchButton3().setTrackResource(top.symimi.mycy.R.drawable.common_shape_sw_track);
        // The listeners are attached after the thumb and track drawables are set. Later setChecked
        // calls from the settings observer notify these listeners whenever a switch's state
        // actually changes, so loaded values also pass through them.
        binding.enterRoomPanel.getSwitchButton1().setOnCheckedChangeListener(new InvisibleEnterRoomToggleListener(this));
        binding.enterRoomPanel.getSwitchButton2().setOnCheckedChangeListener(new HideEnterRoomTipToggleListener(this));
        binding.enterRoomPanel.getSwitchButton3().setOnCheckedChangeListener(new RejectMatchChatToggleListener(this));
        ImageView privacyContent = binding.privacyContent;
        ViewUtils.setOnClickAction(privacyContent, new PrivacyWebLinkNavigator(this));
        // 0xFFFFFFFF is opaque white in ARGB, so the privacy image is drawn tinted white.
        privacyContent.setColorFilter(0xFFFFFFFF);
    }

    @Override
    public final void setupListeners() {
        // settingList is observed with this activity as lifecycle owner, so updates arrive only
        // while the activity is at least started, and the observer is removed when the activity is
        // destroyed.
        LiveData<List<SettingBean>> listLiveData = getViewModel().settingList;
        final class SettingsChangedObserver extends Lambda<Unit> implements Function1<List<? extends SettingBean>, Unit> {
            @Override
            public final Unit invoke(final List<? extends SettingBean> list) {
                // A null list changes nothing, and an empty list unchecks all three switches.
                if (list != null) {
                    if (list.isEmpty()) {
                        PrivacySettingActivity.getBinding(PrivacySettingActivity.this).enterRoomPanel.getSwitchButton1().setChecked(false);
                        PrivacySettingActivity.getBinding(PrivacySettingActivity.this).enterRoomPanel.getSwitchButton2().setChecked(false);
                        PrivacySettingActivity.getBinding(PrivacySettingActivity.this).enterRoomPanel.getSwitchButton3().setChecked(false);
                    } else {
                        // Each bean selects a switch by profile_flag: 10 maps to switch 1, 12 to
                        // switch 2 and 13 to switch 3; other flags are skipped. For example, a
                        // list holding only flag 12 sets switch 2 from its setting_flag and leaves
                        // switches 1 and 3 as they were. If a flag appears twice, the last bean in
                        // the list wins.
                        for (final SettingBean o : (List<SettingBean>) list) {
                            SwitchCompat switchButton1 = null;
                            switch (o.getProfile_flag()) {
                                case 10:
                                    switchButton1 = PrivacySettingActivity.getBinding(PrivacySettingActivity.this).enterRoomPanel.getSwitchButton1();
                                    break;
                                case 12:
                                    switchButton1 = PrivacySettingActivity.getBinding(PrivacySettingActivity.this).enterRoomPanel.getSwitchButton2();
                                    break;
                                case 13:
                                    switchButton1 = PrivacySettingActivity.getBinding(PrivacySettingActivity.this).enterRoomPanel.getSwitchButton3();
                                    break;
                                default:
                                    break;
                            }
                            if (switchButton1 != null) {
                                switchButton1.setChecked(ExtraFunctionKt.toBoolean(o.getSetting_flag()));
                            }
                        }
                    }
                }
                // Returning Unit.INSTANCE satisfies the Function1 return type that the Kotlin
                // interface expects.
                return Unit.INSTANCE;
            }

            public SettingsChangedObserver() {
                // Arity 1 matches the single argument of the Function1 this class implements.
                super(1);
            }
        }
        SettingsChangedObserver observer = new SettingsChangedObserver();
        // FunctionObserver wraps the lambda so it can be passed where LiveData.observe expects an
        // observer.
        listLiveData.observe(this, new FunctionObserver(1, observer));
    }

    @Override
    public final void observeViewModel() {
        SettingsViewModel viewModel = getViewModel();
        // Runs loadSettings as a suspending call on the view model through
        // ViewModelLaunchKt.launch; the lambda passes the view model and its continuation through.
        ViewModelLaunchKt.launch(viewModel, (scope, continuation) -> LoadSettingsKt.loadSettings(viewModel, continuation));
    }

    /**
     * Only wiring happens here. No SettingsViewModel exists until getViewModel first reads
     * viewModelLazy.
     */
    public PrivacySettingActivity() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ViewModelStoreProvider(this), factoryProvider,
                new CreationExtrasProvider(this));
    }
}
