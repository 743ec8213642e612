/*
 * Reuses ChangeMobileActivity as a security check: it retitles the toolbar "Security
 * verification", hides the original-phone label, relabels the button "Confirm", and on success
 * posts a CloseEvent and toasts "Security verification succeeded".
 */
package com.valtedor.account.ui.account;

import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.alibaba.android.arouter.facade.annotation.Route;

import kotlin.jvm.internal.Intrinsics;

import account.CloseEvent;

import toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import annotations.FragmentRegistration;

import databinding.ChangeMobileBinding;

@Route(path = "/module_account/SmsVerificationActivity")
@FragmentRegistration
public final class SmsVerificationActivity extends ChangeMobileActivity {
    @Override
    public final void navigateToNewMobile() {
        CloseEvent event = new CloseEvent();
        // A fresh CloseEvent is posted with whatever type its constructor sets; this screen and
        // SecurityVerificationActivity finish only for type 2.
        EventBus.getDefault().post(event);
        ToastUtils.show("安全认证成功");
    }

    @Override
    @Subscribe
    public void subcribeEventBus(CloseEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.type == 2) {
            finish();
        }
    }

    @Override
    public final void setupToolbar() {
        // The parent's toolbar setup runs first, so the title set here is the last one applied.
        super.setupToolbar();
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setTitle("安全认证");
        }
    }

    @Override
    public final void initData() {
        super.initData();
        View view = ((ChangeMobileBinding) getBinding()).originalPhoneLabel;
        Intrinsics.checkNotNullExpressionValue(view, "mBinding.originalPhoneLabel");
        view.setVisibility(View.GONE);
        ((ChangeMobileBinding) getBinding()).comfirm.setText("确认");
    }
}
