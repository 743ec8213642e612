/*
 * Builds the About screen. createBinding inflates the layout and wraps the required views in an
 * AboutUsBinding. setupViews then styles the status bar and toolbar and wires the website, version
 * and app-name labels to their click handlers. setupViews reads both its parameter and
 * getBinding(), so the binding built by createBinding must already be in place when it runs. The
 * version label shows the installed app's version name, and the two empty hooks leave all wiring
 * to setupViews.
 */
package com.star.cosmo.mine.ui.settings;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;

import app.account.ActionClickListener;
import databinding.AboutUsBinding;
import app.mine.settings.AboutUsLogUploadAction;
import app.mine.settings.OpenGuildWebClickHandler;
import app.mine.settings.OpenWebV2ClickHandler;
import top.symimi.mycy.R;
import app.ui2.BaseVmActivity;
import views.ViewUtils;
import viewmodel.BaseViewModel;
import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * description 关于
 **/
@Route(path = "/module_mine/AboutUsActivity")
public final class AboutUsActivity extends BaseVmActivity {
    public final String tag = "AboutUsActivity";

    @Override
    public final ViewBinding createBinding() {
        // Inflated with a null parent and attachToRoot false, so the root comes back unattached;
        // it is cast to FrameLayout for the binding.
        View view = getLayoutInflater().inflate(R.layout.mine_activity_about_us, null, false);
        // id always holds the view being looked up, so when a lookup returns null the exception
        // below names that first missing view; logo and title are only checked for presence and
        // are not passed into the binding.
        int id = R.id.appName;
        TextView appName = (TextView) ViewFinder.find(R.id.appName, view);
        if (appName != null) {
            id = R.id.logo;
            if ((ImageView) ViewFinder.find(R.id.logo, view) != null) {
                id = R.id.officialWebSiteTv;
                TextView officialWebSiteTv = (TextView) ViewFinder.find(R.id.officialWebSiteTv, view);
                if (officialWebSiteTv != null) {
                    id = R.id.title;
                    if ((TextView) ViewFinder.find(R.id.title, view) != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewFinder.find(R.id.toolbar, view);
                        if (toolbar != null) {
                            id = R.id.version;
                            TextView version = (TextView) ViewFinder.find(R.id.version, view);
                            if (version != null) {
                                return new AboutUsBinding((FrameLayout) view, appName, officialWebSiteTv, toolbar, version);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the remembered id into a
        // readable resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews(ViewBinding binding) {
        AboutUsBinding mBinding = (AboutUsBinding) binding;
        Intrinsics.checkNotNullParameter(mBinding, "<this>");
        // White status bar with dark icons, and fitsSystemWindows pads the content so it sits
        // below the bar; nothing takes effect until init is called.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.common_white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        // getBinding() must already return the binding built by createBinding, or this cast fails.
        Toolbar toolbar = ((AboutUsBinding) getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ActionClickListener(this, 2));
        // The navigation icon exists only after setSupportActionBar and setDisplayHomeAsUpEnabled;
        // if there is none, the black tint is skipped.
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            navigationIcon.setTint(Color.BLACK);
        }
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.common_white));

        TextView textView = mBinding.officialWebSiteTv;
        Intrinsics.checkNotNullExpressionValue(textView, "officialWebSiteTv");
        // The website label uses a single-click listener, while the version and app-name labels
        // below are attached through setMultiClickListener.
        ViewUtils.setClickListener(textView, new OpenGuildWebClickHandler(this));

        TextView textView2 = mBinding.version;
        Intrinsics.checkNotNullExpressionValue(textView2, "version");
        ViewUtils.setMultiClickListener(textView2, new OpenWebV2ClickHandler(this));

        TextView textView3 = mBinding.appName;
        Intrinsics.checkNotNullExpressionValue(textView3, "appName");
        ViewUtils.setMultiClickListener(textView3, new AboutUsLogUploadAction(this));
        // String.valueOf turns a null version name into the text "null" instead of throwing.
        textView2.setText(String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionName()));
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void observeViewModel() {
    }

    public AboutUsActivity() {
        // view-model producers are created but not kept
        new ViewModelFactoryProvider(this);
        Reflection.getOrCreateKotlinClass(BaseViewModel.class);
        new ViewModelStoreProvider(this);
        new CreationExtrasProvider(this);
    }
}
