/*
 * Lets a user set a new login password by typing it twice and confirming, then reacts to the
 * SmsViewModel: a non-null result toasts success, wipes the saved and in-memory login and calls
 * ErrorReporter.reportError, while a non-null message is toasted and the loading view hidden. The
 * view model is held by viewModelLazy and is created on first use, which in the code here is
 * setupListeners. The confirm button runs PasswordConfirmLambda with this activity.
 */
package com.valtedor.account.ui.account;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valtedor.account.ui.verify.SmsViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.view.PasswordEditText;

import account.VerifyResult;

import app.account.BaseHiltActivity;
import app.account.FunctionObserver;
import app.account.PasswordConfirmLambda;
import app.account.PasswordFocusListener;
import app.account.SettingsClickListener;

import databinding.SettingLoginPasswordBinding;

import util.ErrorReporter;
import views.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import toast.ToastUtils;

import top.symimi.mycy.R;

import app.user.LoginManager;

import views.ViewFinder;

@Route(path = "/module_account/SettingLoginPasswordActivity")
public final class SettingLoginPasswordActivity extends BaseHiltActivity {
    @Override
    public final void initData() {

    }

    @Override
    public final void setupViews(ViewBinding viewBinding) {
        SettingLoginPasswordBinding binding = (SettingLoginPasswordBinding) viewBinding;
        PasswordFocusListener listener = new PasswordFocusListener(binding);
        // Only the first password field gets the focus listener; the second field has none here.
        binding.passwordInput.setOnFocusChangeListener(listener);
        ImmersionBar.with(this).statusBarColor(R.color.common_033D4E).statusBarDarkFont(false).fitsSystemWindows(true).init();
        Toolbar toolbar = ((SettingLoginPasswordBinding) getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new SettingsClickListener(this, INITIAL_STATE));
        // The toolbar title is hidden on top of enabling the up arrow, so the toolbar shows only
        // the arrow; the layout has its own title TextView, which createBinding requires.
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowTitleEnabled(false);
        }
        AppCompatButton appCompatButton = ((SettingLoginPasswordBinding) getBinding()).confirm;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "mBinding.confirm");
        // Confirm is wired through ViewUtils.setOnClick to PasswordConfirmLambda, which receives
        // this activity.
        ViewUtils.setOnClick(appCompatButton, new PasswordConfirmLambda(this));
    }

    @Override
    public final void setupListeners() {
        // Reading viewModelLazy here creates or fetches the SmsViewModel; both observers are tied
        // to this activity's lifecycle, so they stop when it is destroyed.
        LiveData liveData = ((SmsViewModel) viewModelLazy.getValue()).mutableResult;
        final class PasswordResetCallback extends Lambda implements Function1 {
            PasswordResetCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                // A null emission is ignored; the VerifyResult itself is not read, only its
                // arrival matters.
                if (o != null) {
                    VerifyResult it = (VerifyResult) o;
                    // The toast reads "Password set successfully, please log in again".
                    ToastUtils.show("密码设置成功，请重新登录");
                    // drop the stored login before leaving
                    LoginManager.getInstance().mmkv.removeValueForKey("user_info");
                    // The stored entry and the static in-memory copy are both cleared, so neither
                    // still holds the old login.
                    LoginManager.loginUserInfo = null;

                    ErrorReporter.reportError(SettingLoginPasswordActivity.this);
                }
                return Unit.INSTANCE;
            }
        }
        liveData.observe(this, new FunctionObserver(new PasswordResetCallback()));
        LiveData liveData2 = ((SmsViewModel) viewModelLazy.getValue()).mutableMessage;
        final class LoginErrorCallback extends Lambda implements Function1 {
            LoginErrorCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                // A null message is skipped, so the loading view is only hidden when there is text
                // to show.
                if (o != null) {
                    String it = (String) o;
                    ToastUtils.show(it);
                    LoadingViewKt.toggleVisibility(SettingLoginPasswordActivity.this.getLoadingView(), false);
                }
                return Unit.INSTANCE;
            }
        }
        liveData2.observe(this, new FunctionObserver(new LoginErrorCallback()));
    }

    @Override
    public final ViewBinding createBinding() {
        // Ten children are checked in order, with id moved to each before its lookup so the
        // exception names the first one missing; line, line1, loginAccountLabel, smsLabel and
        // title are only checked for presence and are not stored in the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_setting_login, null, false);
        int id = R.id.confirm;
        AppCompatButton confirm = (AppCompatButton) ViewFinder.findChildViewById(R.id.confirm, view);
        if (confirm != null) {
            id = R.id.line;
            if (ViewFinder.findChildViewById(R.id.line, view) != null) {
                id = R.id.line1;
                if (ViewFinder.findChildViewById(R.id.line1, view) != null) {
                    id = R.id.loginAccountLabel;
                    if ((TextView) ViewFinder.findChildViewById(R.id.loginAccountLabel, view) != null) {
                        id = R.id.passwordInput;
                        PasswordEditText passwordInput = (PasswordEditText) ViewFinder.findChildViewById(R.id.passwordInput, view);
                        if (passwordInput != null) {
                            id = R.id.passwordInputAgain;
                            PasswordEditText passwordInputAgain = (PasswordEditText) ViewFinder.findChildViewById(R.id.passwordInputAgain,
                                    view);
                            if (passwordInputAgain != null) {
                                id = R.id.smsLabel;
                                if ((TextView) ViewFinder.findChildViewById(R.id.smsLabel, view) != null) {
                                    id = R.id.title;
                                    if ((TextView) ViewFinder.findChildViewById(R.id.title, view) != null) {
                                        id = R.id.toolbar;
                                        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(R.id.toolbar, view);
                                        if (toolbar != null) {
                                            id = R.id.tv_hint;
                                            TextView tvHint = (TextView) ViewFinder.findChildViewById(R.id.tv_hint, view);
                                            if (tvHint != null) {
                                                // The root is cast to ConstraintLayout, so a layout
                                                // with a different root type fails here with a
                                                // ClassCastException.
                                                return new SettingLoginPasswordBinding((ConstraintLayout) view, confirm,
                                                        passwordInput, passwordInputAgain, toolbar, tvHint);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeViewModel() {

    }

    /**
     * ViewModelLazy builds the SmsViewModel only on the first getValue(), using this activity's
     * store, factory and creation extras, and returns the same instance afterwards.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SmsViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));
    /**
     * Zero, passed as the second argument to SettingsClickListener.
     */
    public static final int INITIAL_STATE = 0x0000_0000;
}
