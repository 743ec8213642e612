/*
 * Screen where the user enters an SMS code for the phone number passed in the launching intent.
 * createBinding, initView, initObserve and initData override hooks of the base activity. The view
 * model is created lazily through the three provider functions, scoped to this activity. Code
 * entry, resend and confirm are handled by listener classes that receive this activity, and
 * verifySms launches the verification coroutine on the view model. The results arrive through two
 * LiveData values: a logged-in user is saved and then routed, while an error is shown either
 * inline or as a toast.
 */
package com.valtedor.account.ui.verify;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.ktx.AppSessionKt;
import com.star.cosmo.common.ktx.LoadingViewKt;

import databinding.SmsVerifyBinding;

import util.ErrorReporter;
import views.ViewUtils;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBinding;

import kotlin.LazyKt;

import com.alibaba.android.arouter.launcher.ARouter;

import app.user.LoginManager;

import app.account.sms.BindingActivity;
import app.account.sms.ConfirmClickListener;
import app.gift.LiveDataObserver;
import app.account.sms.ResendClickListener;
import app.account.sms.SmsChangeListener;
import app.account.sms.SmsCountDownTimer;
import app.account.sms.VerifySmsCodeCoroutine;

import toast.ToastUtils;

import app.util.ViewModelLaunchKt;

import views.ViewFinder;

@Route(path = "/module_account/SmsVerifyActivity")
public final class SmsVerifyActivity extends BindingActivity {
    public static final int DEFAULT_VALUE;
    /**
     * Created and started in initData and cancelled in onDestroy; it stays null until initData
     * runs, which is why onDestroy checks it.
     */
    public SmsCountDownTimer countDownTimer;
    /**
     * Stored in this activity's ViewModelStore, so the same SmsViewModel is returned across
     * configuration changes; it is created on the first getValue.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SmsViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this), new CreationExtrasProvider(this));
    /**
     * Read from the intent at most once; a missing "extraMobile" extra yields an empty string,
     * which is then displayed and sent for verification.
     */
    public final Lazy mobile = LazyKt.lazy(new Mobile());

    static {
        DEFAULT_VALUE = 0;
    }

    private final class Mobile extends Lambda implements Function0 {
        Mobile() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // The key must match the extra name used by whichever screen starts this activity.
            String stringExtra = SmsVerifyActivity.this.getIntent().getStringExtra("extraMobile");
            if (stringExtra == null) {
                return "";
            }
            return stringExtra;
        }
    }

    private final class MobileCode extends Lambda implements Function0 {
        MobileCode() {
            super(0);
        }

        @Override
        public final Object invoke() {
            String stringExtra = SmsVerifyActivity.this.getIntent().getStringExtra("extraMobileCode");
            if (stringExtra == null) {
                return "";
            }
            return stringExtra;
        }
    }

    public SmsVerifyActivity() {
        // the created lazy value is not kept
        LazyKt.lazy(new MobileCode());
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached.
        View inflate = getLayoutInflater().inflate(top.symimi.mycy.R.layout.activity_sms_verify, null, false);
        // The lookups run in layout order and stop at the first missing view, whose id stays in i
        // for the exception message.
        int i = top.symimi.mycy.R.id.confirm;
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(i, inflate);
        if (appCompatButton != null) {
            i = top.symimi.mycy.R.id.mobile;
            TextView textView = (TextView) ViewFinder.findChildViewById(i, inflate);
            if (textView != null) {
                i = top.symimi.mycy.R.id.phoneLabel;
                // phoneLabel, smsLabel and tvSend are only checked for presence and are not passed
                // to the binding.
                TextView textView2 = (TextView) ViewFinder.findChildViewById(i, inflate);
                if (textView2 != null) {
                    i = top.symimi.mycy.R.id.smsCode;
                    SmsConfirmationView smsConfirmationView = (SmsConfirmationView) ViewFinder.findChildViewById(i, inflate);
                    if (smsConfirmationView != null) {
                        i = top.symimi.mycy.R.id.smsLabel;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(i, inflate);
                        if (textView3 != null) {
                            i = top.symimi.mycy.R.id.status_bar_view;
                            View statusBarView = ViewFinder.findChildViewById(i, inflate);
                            if (statusBarView != null) {
                                i = top.symimi.mycy.R.id.timingContainer;
                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(i, inflate);
                                if (linearLayout != null) {
                                    i = top.symimi.mycy.R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(i, inflate);
                                    if (toolbar != null) {
                                        i = top.symimi.mycy.R.id.tv_error;
                                        TextView textView4 = (TextView) ViewFinder.findChildViewById(i, inflate);
                                        if (textView4 != null) {
                                            i = top.symimi.mycy.R.id.tvResend;
                                            TextView textView5 = (TextView) ViewFinder.findChildViewById(i, inflate);
                                            if (textView5 != null) {
                                                i = top.symimi.mycy.R.id.tvSend;
                                                TextView textView6 = (TextView) ViewFinder.findChildViewById(i, inflate);
                                                if (textView6 != null) {
                                                    i = top.symimi.mycy.R.id.tvTiming;
                                                    TextView textView7 = (TextView) ViewFinder.findChildViewById(i, inflate);
                                                    if (textView7 != null) {
                                                        // The cast requires the layout's root to be a
                                                        // ConstraintLayout.
                                                        return new SmsVerifyBinding((ConstraintLayout) inflate, appCompatButton, textView, smsConfirmationView, statusBarView, linearLayout, toolbar, textView4, textView5, textView7);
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
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initView(ViewBinding layoutBinding) {
        SmsVerifyBinding smsVerifyBinding = (SmsVerifyBinding) layoutBinding;
        Intrinsics.checkNotNullParameter(smsVerifyBinding, "<this>");
        ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        // Makes the status bar transparent, sizes statusBarView to the status bar's height so
        // content starts below it, and switches the bar's text and icons to dark.
        immersionBar.transparentStatusBar();
        immersionBar.statusBarView(((SmsVerifyBinding) getBinding()).statusBarView);
        immersionBar.statusBarDarkFont(true);
        // The settings above take effect only when init is called, so it must come last.
        immersionBar.init();
        Toolbar toolbar = ((SmsVerifyBinding) getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar's up arrow behaves the same as the system back button.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            // -16777216 is 0xFF000000, so the navigation icon is tinted opaque black.
            navigationIcon.setTint(-16777216);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowTitleEnabled(false);
        }
        ((SmsVerifyBinding) getBinding()).smsCode.setOnChangeListener(new SmsChangeListener(this));
        // This first getValue on the lazy reads the intent extra.
        smsVerifyBinding.mobile.setText((String) this.mobile.getValue());
        TextView textView = ((SmsVerifyBinding) getBinding()).tvResend;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvResend");
        // Resend and confirm taps are handled by listener objects that hold this activity.
        ViewUtils.setOnClick(textView, new ResendClickListener(this));
        AppSessionKt.isDebugEnv();
        AppCompatButton appCompatButton = smsVerifyBinding.confirm;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "confirm");
        ViewUtils.setOnClick(appCompatButton, new ConfirmClickListener(this));
    }

    @Override
    public final void initObserve() {
        ViewModelLazy viewModelLazy = this.viewModel;
        LiveData loginUser = ((SmsViewModel) viewModelLazy.getValue()).mutableLoginUser;
        final class OnLoginUser extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                // Null values are ignored, so only a real user bean triggers saving and
                // navigation.
                if (o != null) {
                    LoginUserInfoBean bean = (LoginUserInfoBean) o;
                    int defaultValue = SmsVerifyActivity.DEFAULT_VALUE;
                    SmsVerifyActivity activity = SmsVerifyActivity.this;
                    // Closes the loading dialog that verifySms showed.
                    activity.getLoadingDialog().dismiss();
                    LoginManager.Companion.getInstance().saveLoginUser(bean);
                    // When getIsReg is false, the user is sent to the first-login setup route and
                    // this screen finishes; otherwise this screen stays open and
                    // ErrorReporter.report is called with it.
                    if (!bean.getIsReg()) {
                        ARouter.getInstance();
                        ARouter.getInstance().build("/module_main/FirstLoginInfoSelectActivity").navigation(activity);
                        activity.finish();
                    } else {
                        ErrorReporter.report(activity);
                    }
                }
                return Unit.INSTANCE;
            }

            OnLoginUser() {
                super(1);
            }
        }
        OnLoginUser onLoginUser = new OnLoginUser();
        // The observers are bound to this activity's lifecycle, so values are delivered only while
        // it is at least started, and the observers are removed when it is destroyed.
        loginUser.observe(this, new LiveDataObserver(onLoginUser));
        LiveData error = ((SmsViewModel) viewModelLazy.getValue()).mutableError;
        final class OnError extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    // The pair carries a numeric code first and the message text second.
                    Pair pair = (Pair) o;
                    int defaultValue = SmsVerifyActivity.DEFAULT_VALUE;
                    SmsVerifyActivity activity = SmsVerifyActivity.this;
                    // error code 40008 is shown inline, any other error as a toast
                    if (((Number) pair.getFirst()).intValue() == 40008) {
                        TextView tvError = ((SmsVerifyBinding) activity.getBinding()).tvError;
                        Intrinsics.checkNotNullExpressionValue(tvError, "mBinding.tvError");
                        ViewUtils.setVisible(tvError, true);
                        ((SmsVerifyBinding) activity.getBinding()).tvError.setText((CharSequence) pair.getSecond());
                    } else {
                        TextView tvError = ((SmsVerifyBinding) activity.getBinding()).tvError;
                        Intrinsics.checkNotNullExpressionValue(tvError, "mBinding.tvError");
                        // Hiding tvError keeps an earlier inline message from staying on screen
                        // beside the toast.
                        ViewUtils.setVisible(tvError, false);
                        ToastUtils.show(String.valueOf(pair.getSecond()));
                    }
                    // The loading indicator is hidden in both branches.
                    LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
                }
                return Unit.INSTANCE;
            }

            OnError() {
                super(1);
            }
        }
        OnError onError = new OnError();
        error.observe(this, new LiveDataObserver(onError));
    }

    @Override
    public final void initData() {
        // The countdown begins as soon as the screen sets up its data, without any resend tap.
        this.countDownTimer = new SmsCountDownTimer(this);
        this.countDownTimer.start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CountDownTimer countDownTimer2 = this.countDownTimer;
        if (countDownTimer2 != null) {
            // Cancelling stops further ticks from reaching this activity once it is destroyed.
            countDownTimer2.cancel();
        }
    }

    /**
     * Called with the entered code. It shows the loading dialog, which the observers in
     * initObserve hide when mutableLoginUser or mutableError gets a value. It then launches
     * VerifySmsCodeCoroutine on the view model with the phone number from the lazy and the code.
     */
    public final void verifySms(String str) {
        ((SmsVerifyBinding) getBinding()).confirm.setEnabled(true);
        getLoadingDialog().show();
        SmsViewModel smsViewModel = (SmsViewModel) this.viewModel.getValue();
        String str2 = (String) this.mobile.getValue();
        // Both inputs are only checked for null; an empty phone or code passes.
        Intrinsics.checkNotNullParameter(str2, "phone");
        Intrinsics.checkNotNullParameter(str, "sms");
        ViewModelLaunchKt.launch(smsViewModel, new VerifySmsCodeCoroutine(smsViewModel, str2, str)::invoke);
    }
}
