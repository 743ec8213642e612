/*
 * Shows the password-check screen for adolescent mode. createBinding wraps the required views in
 * an SmsCodeBinding. setupViews styles the bars and toolbar and hands code-entry changes to
 * SmsCodeChangedListener, and initData sets the prompt from the enable_adolescent value in MMKV.
 * The prompt asks for the current password when the mode is on, and for a new separate password
 * when it is off. Both setupViews and initData read getBinding(), so the binding built by
 * createBinding must already be stored.
 */
package com.star.cosmo.mine.ui.settings;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;

import app.base.BaseActivity;
import app.binding.SmsCodeBinding;
import app.mine.settings.MultiClickListenerTwo;
import sms.SmsCodeChangedListener;
import top.symimi.mycy.R;
import viewmodel.BaseViewModel;
import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * description 青少年模式密码验证界面
 **/
@Route(path = "/module_mine/AdolescentVerifyActivity")
public final class AdolescentVerifyActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final ViewBinding createBinding() {
        // Inflated unattached; id follows each lookup so the exception names the first view that
        // was not found.
        View view = getLayoutInflater().inflate(R.layout.mine_activity_adolescent_verify, null, false);
        int id = R.id.content;
        TextView content = (TextView) ViewFinder.find(R.id.content, view);
        if (content != null) {
            id = R.id.smsCode;
            SmsConfirmationView smsCode = (SmsConfirmationView) ViewFinder.find(R.id.smsCode, view);
            if (smsCode != null) {
                id = R.id.title;
                TextView title = (TextView) ViewFinder.find(R.id.title, view);
                if (title != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewFinder.find(R.id.toolbar, view);
                    if (toolbar != null) {
                        return new SmsCodeBinding((ConstraintLayout) view, content, smsCode, title, toolbar);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Same test as the mode screen: any non-empty stored string means on, the empty default means
     * off, and a null default MMKV makes checkNotNull throw.
     */
    public final boolean isAdolescentModeEnabled() {
        MMKV defaultMMKV = MMKV.defaultMMKV();
        String decodeString = defaultMMKV != null ? defaultMMKV.decodeString("enable_adolescent", "") : null;
        Intrinsics.checkNotNull(decodeString);
        return decodeString.length() > 0;
    }

    @Override
    public final void initData() {
        // Only tvTitle differs between the branches; tvHint gets the same text either way.
        if (isAdolescentModeEnabled()) {
            ((SmsCodeBinding) getBinding()).tvHint.setText("");
            ((SmsCodeBinding) getBinding()).tvTitle.setText("输入正确密码后将关闭青少年模式");
        } else {
            ((SmsCodeBinding) getBinding()).tvHint.setText("");
            ((SmsCodeBinding) getBinding()).tvTitle.setText("启动青少年模式,需设置独立密码");
        }
    }

    @Override
    public final void setupViews(ViewBinding binding) {
        Intrinsics.checkNotNullParameter((SmsCodeBinding) binding, "<this>");
        // White status bar with light icons; fitsSystemWindows keeps the content below the bar.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.base_white);
        immersionBar.statusBarDarkFont(false);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        Toolbar toolbar = ((SmsCodeBinding) getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);

        }
        // Taps on the back arrow go to MultiClickListenerTwo with argument 0.
        toolbar.setNavigationOnClickListener(new MultiClickListenerTwo(this, 0));
        ActionBar supportActionBar1 = getSupportActionBar();
        if (supportActionBar1 != null) {
            // Unlike the mode screen, the toolbar title stays visible here and is drawn black to
            // match the black navigation icon.
            supportActionBar1.setDisplayShowTitleEnabled(true);
        }
        toolbar.setTitleTextColor(Color.BLACK);
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            navigationIcon.setTint(Color.BLACK);
        }
        ((SmsCodeBinding) getBinding()).smsView.setOnChangeListener(new SmsCodeChangedListener(this));
    }


    @Override
    public final void setupListeners() {

    }

    @Override
    public final void observeViewModel() {

    }

    public AdolescentVerifyActivity() {
        // view-model producers are created but not kept
        new AdolescentVerifyFactoryProvider(this);
        Reflection.getOrCreateKotlinClass(BaseViewModel.class);
        new AdolescentVerifyStoreProvider(this);
        new AdolescentVerifyExtrasProvider(this);
    }
}
