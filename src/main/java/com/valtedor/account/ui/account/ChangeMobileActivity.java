/*
 * Screen for changing the account's mobile number, reached through the router path on the class.
 * createBinding inflates the layout and checks that every required view exists before building the
 * binding. setupViews then styles the status bar, installs the toolbar, and connects the send-code
 * panel and the confirm button to their action classes, while initData fills in the logged-in
 * user's current phone. Methods that cast getBinding to ChangeMobileBinding depend on the binding
 * that createBinding returns. The screen closes itself on a CloseEvent of type 1, and
 * navigateToNewMobile opens the new-number screen.
 */
package com.valtedor.account.ui.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valtedor.account.ui.verify.SmsViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.LoginUserInfoBean;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.Subscribe;

import account.CloseEvent;

import app.account.ChangeMobileSendCodeAction;
import app.account.ChangeMobileVerifyAction;
import app.account.EmptyTextWatcher;
import app.account.SendCodeCountdown;
import app.account.HiltBaseActivity;
import app.account.ToggleClickHandler;

import databinding.ChangeMobileBinding;

import top.symimi.mycy.R;

import app.user.LoginManager.UserInfoStore;

import views.ViewUtils;

import views.ViewFinder;

@Route(path = "/module_account/ChangeMobileActivity")
@AndroidEntryPoint
public class ChangeMobileActivity extends HiltBaseActivity {

    /**
     * Null until something assigns it; onDestroy cancels it only when it is set.
     */
    public SendCodeCountdown countDownTimer;
    /**
     * Resolves the SmsViewModel on first access, taking the store, factory and creation extras
     * from this activity through the three provider functions, so the model lives in this
     * activity's ViewModelStore.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SmsViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));

    public static final int $stable = 0;

    public ChangeMobileActivity() {
        // The lazy phone-number delegate is created here but its result is not kept
        LazyKt.lazy(PhoneNumberSupplier.INSTANCE);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent and not attached, so the inflated root itself is returned here
        // and later cast to LinearLayoutCompat as the binding root.
        View view = getLayoutInflater().inflate(R.layout.activity_change_mobile, null, false);
        // Holds the id currently being looked up, reported if that view is missing
        int id = R.id.codeText;
        // Each lookup runs only if the one before succeeded, and id is advanced just before it, so
        // the first missing view decides the error; for example, with codeText and comfirm present
        // but inputMobile absent, id is R.id.inputMobile when the chain falls through.
        TextView codeText = (TextView) ViewFinder.findById(R.id.codeText, view);
        if (codeText != null) {
            id = R.id.comfirm;
            TextView comfirm = (TextView) ViewFinder.findById(R.id.comfirm, view);
            if (comfirm != null) {
                id = R.id.inputMobile;
                EditText inputMobile = (EditText) ViewFinder.findById(R.id.inputMobile, view);
                if (inputMobile != null) {
                    id = R.id.mobile;
                    EditText mobile = (EditText) ViewFinder.findById(R.id.mobile, view);
                    if (mobile != null) {
                        id = R.id.mobileLabel;
                        TextView mobileLabel = (TextView) ViewFinder.findById(R.id.mobileLabel, view);
                        if (mobileLabel != null) {
                            id = R.id.originalPhoneLabel;
                            TextView originalPhoneLabel = (TextView) ViewFinder.findById(R.id.originalPhoneLabel, view);
                            if (originalPhoneLabel != null) {
                                id = R.id.sendSmsCodePanel;
                                LinearLayoutCompat sendSmsCodePanel = (LinearLayoutCompat) ViewFinder.findById(R.id.sendSmsCodePanel,
                                        view);
                                if (sendSmsCodePanel != null) {
                                    id = R.id.title;
                                    // The title view must exist but is not kept in the binding.
                                    if (ViewFinder.findById(R.id.title, view) != null) {
                                        id = R.id.toolbar;
                                        Toolbar toolbar = (Toolbar) ViewFinder.findById(R.id.toolbar, view);
                                        if (toolbar != null) {
                                            return new ChangeMobileBinding((LinearLayoutCompat) view, codeText, comfirm,
                                                    inputMobile, mobile, mobileLabel, originalPhoneLabel,
                                                    sendSmsCodePanel, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of the failing id goes into
        // the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews(ViewBinding viewBinding) {
        // The cast holds because createBinding either returns a ChangeMobileBinding or throws.
        ChangeMobileBinding binding = (ChangeMobileBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        // Colours the status bar with common_033D4E, uses light status icons and lets the layout
        // fit the system windows; init applies these settings.
        ImmersionBar.with(this).statusBarColor(R.color.common_033D4E).statusBarDarkFont(false).fitsSystemWindows(true).init();
        this.setupToolbar();
        LinearLayoutCompat sendSmsCodePanel = binding.sendSmsCodePanel;
        Intrinsics.checkNotNullExpressionValue(sendSmsCodePanel, "this.sendSmsCodePanel");
        ViewUtils.setOnClick(sendSmsCodePanel, new ChangeMobileSendCodeAction(this));
        binding.mobile.addTextChangedListener(new EmptyTextWatcher());
        TextView comfirm = binding.comfirm;
        Intrinsics.checkNotNullExpressionValue(comfirm, "comfirm");
        ViewUtils.setOnClick(comfirm, new ChangeMobileVerifyAction(this));
    }

    /**
     * Does nothing; this screen attaches its listeners in setupViews.
     */
    @Override
    public final void setupListeners() {
    }

    @Override
    public final void observeViewModel() {
    }

    @Subscribe
    public void subcribeEventBus(CloseEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if(event.type == 1) {
            this.finish();
        }
    }

    public void setupToolbar() {
        Toolbar tb = ((ChangeMobileBinding)this.getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(tb, "mBinding.toolbar");
        // Installing the toolbar as the support action bar first makes getSupportActionBar below
        // return the bar backed by this toolbar, so the up arrow is shown on it.
        this.setSupportActionBar(tb);
        ActionBar actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        tb.setNavigationOnClickListener(new ToggleClickHandler(this, 0));
        tb.setTitleTextColor(ContextCompat.getColor(this, R.color.common_view_background));
    }

    @Override
    public void initData() {
        TextView mobileLabel = ((ChangeMobileBinding)this.getBinding()).mobileLabel;
        LoginUserInfoBean userInfo = UserInfoStore.Companion.getInstance().getLoginUserInfo();
        // With no logged-in user, or a user without a phone, the label is set to an empty string
        // rather than null.
        String phone = userInfo == null ? null : userInfo.getPhone();
        mobileLabel.setText(phone == null ? "" : phone);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A timer that was never assigned is skipped.
        if(this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
    }

    public void navigateToNewMobile() {
        // Opens the new-number screen with this activity as context; this screen is not finished
        // here, so it stays beneath the new one.
        ARouter.getInstance().build("/module_account/NewMobileActivity").navigation(this);
    }
}
