/*
 * Shows the logged-in user's phone number with its middle digits masked and a confirm button,
 * under a dark status bar and a toolbar with an up arrow. setupViews reads views through both its
 * argument and getBinding(), casting each to SecurityVerificationBinding. The screen closes itself
 * when a CloseEvent of type 2 arrives through EventBus.
 */
package com.valtedor.account.ui.account;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valtedor.account.ui.verify.SmsViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.LoginUserInfoBean;

import org.greenrobot.eventbus.Subscribe;

import account.CloseEvent;

import app.account.NavigateToSmsLambda;
import app.account.SwitchClickListener;

import annotations.FragmentRegistration;

import app.ui2.BaseVmActivity;

import databinding.SecurityVerificationBinding;

import views.ViewUtils;

import coil.ImageLoader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import top.symimi.mycy.R;

import app.user.LoginManager;

import views.ViewFinder;

@Route(path = "/module_account/SecurityVerificationActivity")
@FragmentRegistration
public final class SecurityVerificationActivity extends BaseVmActivity {
    public SecurityVerificationActivity() {
        // providers of an SmsViewModel lazy that is never kept
        new ViewModelFactoryProvider(this);
        Reflection.getOrCreateKotlinClass(SmsViewModel.class);
        new ViewModelStoreProvider(this);
        new CreationExtrasProvider(this);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; each required child is looked up in order and id is moved to
        // it before the lookup, so if one is absent the exception names the first missing view
        // rather than a generic error.
        View view = getLayoutInflater().inflate(R.layout.activity_security_verification, null, false);
        int id = R.id.confirm;
        TextView confirm = (TextView) ViewFinder.findChildViewById(R.id.confirm, view);
        if (confirm != null) {
            id = R.id.mobile;
            TextView mobile = (TextView) ViewFinder.findChildViewById(R.id.mobile, view);
            if (mobile != null) {
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(R.id.toolbar, view);
                if (toolbar != null) {
                    return new SecurityVerificationBinding((LinearLayoutCompat) view, confirm, mobile, toolbar);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupListeners() {

    }

    @Override
    public final void observeViewModel() {

    }

    @Override
    public final void setupViews(ViewBinding viewBinding) {
        SecurityVerificationBinding binding = (SecurityVerificationBinding) viewBinding;
        // Dark status bar font is turned off to suit the dark status bar colour, and
        // fitsSystemWindows keeps the content below the status bar.
        ImmersionBar.with(this).statusBarColor(R.color.common_ff121212).statusBarDarkFont(false).fitsSystemWindows(true).init();
        Toolbar toolbar = ((SecurityVerificationBinding) getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new SwitchClickListener(this, INITIAL_STATE));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.common_view_background));
        TextView textView = binding.confirm;
        Intrinsics.checkNotNullExpressionValue(textView, "this.confirm");
        // Confirm is the only action on the screen besides the toolbar's up button, whose listener
        // receives this activity and INITIAL_STATE.
        ViewUtils.setOnClick(textView, new NavigateToSmsLambda(this));
        // With no logged-in user, or no stored phone, mobile becomes empty and the phone view is
        // left untouched.
        LoginUserInfoBean loginUserInfoBean = LoginManager.getInstance().getLoginUserInfo();
        String mobile = loginUserInfoBean != null ? loginUserInfoBean.getPhone() : null;
        if (mobile == null) {
            mobile = "";
        }
        CharSequence security = "";
        if (!(mobile.length() == 0)) {
            // keep the first three digits and everything from the ninth on, hide the rest
            if (mobile.length() >= 11) {
                String lead = mobile.substring(INITIAL_STATE, 3);
                Intrinsics.checkNotNullExpressionValue(lead, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                String suffix = mobile.substring(8);
                Intrinsics.checkNotNullExpressionValue(suffix, "this as java.lang.String).substring(startIndex)");
                security = lead + "*****" + suffix;
            }
            ((SecurityVerificationBinding) getBinding()).mobile.setText(security);
        }
    }

    @Subscribe
    public final void subcribeEventBus(CloseEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Other CloseEvent types are ignored, so only type 2 ends this screen.
        if (event.type == 2) {
            finish();
        }
    }
    /**
     * Zero, used both as the listener state passed to SwitchClickListener and as the start index
     * when cutting the phone prefix.
     */
    public static final int INITIAL_STATE = 0x0000_0000;
}
