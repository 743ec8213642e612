package sms;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.star.cosmo.mine.ui.settings.AdolescentVerifyActivity;
import com.tencent.mmkv.MMKV;

import toast.ToastUtils;

/**
 * Password boxes of the adolescent-mode screen. Once the password is complete it either turns the
 * mode on (no password stored yet: the typed one is kept under "enable_adolescent") or, when the
 * typed password matches the stored one, turns it off; either way the screen closes.
 */
public final class SmsCodeChangedListener implements SmsConfirmationView.OnChangeListener {
    public final AdolescentVerifyActivity activity;

    public SmsCodeChangedListener(AdolescentVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCodeChange(String code, boolean isComplete) {
        if (!isComplete) {
            return;
        }
        MMKV mmkv = MMKV.defaultMMKV();
        if (activity.isAdolescentModeEnabled()) {
            if (code.equals(mmkv.decodeString("enable_adolescent", ""))) {
                mmkv.removeValueForKey("enable_adolescent");
                ToastUtils.show("青少年模式已关闭");
                activity.setResult(android.app.Activity.RESULT_OK);
                activity.finish();
            } else {
                ToastUtils.show("密码错误");
            }
        } else {
            mmkv.encode("enable_adolescent", code);
            ToastUtils.show("青少年模式已开启");
            activity.setResult(android.app.Activity.RESULT_OK);
            activity.finish();
        }
    }
}
