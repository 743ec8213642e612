/*
 * Reuses the change-mobile screen to bind a new phone number: after the parent's toolbar and data
 * setup it relabels the screen, swaps the read-only number for an input field, and wires the
 * send-code panel and confirm button. Send-code validates the typed number before launching an SMS
 * rebind coroutine on the shared SmsViewModel, and the success step clears login state.
 */
package com.valtedor.account.ui.account;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valtedor.account.ui.verify.SmsViewModel;
import com.star.cosmo.common.ktx.LoadingViewKt;

import app.account.MobileCodeCallback;
import app.account.NewMobileClickListener;
import databinding.ChangeMobileBinding;
import util.ErrorReporter;
import views.ViewUtils;
import annotations.FragmentRegistration;
import app.account.sms.RebindSmsJobKt;
import toast.ToastUtils;
import app.user.LoginManager;
import com.blankj.utilcode.util.RegexUtils;
import app.util.ViewModelLaunchKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@FragmentRegistration
@Route(path = "/module_account/NewMobileActivity")
public final class NewMobileActivity extends ChangeMobileActivity {
    public static final int $stable = 0;

    /**
     * Calls the parent first so its toolbar setup exists, then overrides the title with "绑定新手机号";
     * without an action bar the title is left unchanged.
     */
    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle("绑定新手机号");
        }
    }

    @Override
    public final void initData() {
        // Parent setup runs first, so the labels set next replace whatever the parent wrote.
        super.initData();
        ((ChangeMobileBinding) getBinding()).originalPhoneLabel.setText("新手机号");
        ((ChangeMobileBinding) getBinding()).comfirm.setText("确认");
        TextView textView = ((ChangeMobileBinding) getBinding()).mobile;
        // The added watcher has empty callbacks, so typing here triggers nothing through it.
        textView.addTextChangedListener(new EmptyTextWatcher());
        View textView2 = ((ChangeMobileBinding) getBinding()).inputMobile;
        // Shows the editable number field and hides the label, turning the inherited display of a
        // number into an input.
        textView2.setVisibility(View.VISIBLE);
        View textView3 = ((ChangeMobileBinding) getBinding()).mobileLabel;
        textView3.setVisibility(View.GONE);
        LinearLayoutCompat linearLayout = ((ChangeMobileBinding) getBinding()).sendSmsCodePanel;
        // The loading view is shown before validation; only the invalid-number branch hides it
        // again here.
        ViewUtils.setClickListener(linearLayout, new Function1<View, Unit>() {
            @Override // kotlin.jvm.functions.Function1
            public final Unit invoke(View view) {
                NewMobileActivity activity = NewMobileActivity.this;
                LoadingViewKt.toggleVisibility(activity.getLoadingView(), true);
                String obj = ((ChangeMobileBinding) activity.getBinding()).inputMobile.getText().toString();
                // Accepts exactly 11 digits starting with 1: "12345678901" passes, while
                // "1234567890" (10 digits) or "22345678901" fails and shows the "手机号码有误！" toast.
                if (!RegexUtils.isMatch("^[1]\\d{10}$", obj)) {
                    ToastUtils.show("手机号码有误！");
                    LoadingViewKt.toggleVisibility(activity.getLoadingView(), false);
                } else {
                    // The inherited viewModel lazy is read as an SmsViewModel, and rebindSms gets
                    // the typed number plus a MobileCodeCallback bound to this activity.
                    SmsViewModel value = (SmsViewModel) activity.viewModel.getValue();
                    MobileCodeCallback callback = new MobileCodeCallback(activity);
                    ViewModelLaunchKt.launch(value, (scope, continuation) -> RebindSmsJobKt.rebindSms(value, obj, callback, continuation));
                }
                return Unit.INSTANCE;
            }
        });
        ((ChangeMobileBinding) getBinding()).comfirm.setOnClickListener(new NewMobileClickListener(this, 0));
    }

    @Override
    public final void navigateToNewMobile() {
        // After the success toast the LoginManager singleton is cleared, then this activity is
        // passed to ErrorReporter.report.
        ToastUtils.show("绑定新手机号成功");
        LoginManager.Companion.getInstance().clear();
        ErrorReporter.report(this);
    }
}
