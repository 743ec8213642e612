/*
 * Drives the get-code button on SetWalletPasswordActivity. For 60 seconds it disables the button
 * and shows the seconds left, then enables it again with its original label.
 */
package app.mine.settings;

import android.os.CountDownTimer;

import com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity;

public final class CodeCountDownTimer extends CountDownTimer {
    public final SetWalletPasswordActivity activity;

    public CodeCountDownTimer(SetWalletPasswordActivity setWalletPasswordActivity) {
        // Total length of 60,000 ms, with a tick every 1,000 ms.
        super(60000L, 1000L);
        this.activity = setWalletPasswordActivity;
    }

    @Override
    public final void onFinish() {
        int defaultIndex = SetWalletPasswordActivity.DEFAULT_INDEX;
        SetWalletPasswordActivity setWalletPasswordActivity = this.activity;
        setWalletPasswordActivity.getBinding().tvGetCode.setEnabled(true);
        setWalletPasswordActivity.getBinding().tvGetCode.setText("获取验证码");
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,400 ms left shows as 59 seconds.
        long seconds = millisUntilFinished / 1000;
        int defaultIndex = SetWalletPasswordActivity.DEFAULT_INDEX;
        SetWalletPasswordActivity setWalletPasswordActivity = this.activity;
        setWalletPasswordActivity.getBinding().tvGetCode.setText(seconds + "秒后重新获取验证码");
        // Disabling on every tick keeps the button locked for the whole countdown.
        setWalletPasswordActivity.getBinding().tvGetCode.setEnabled(false);
    }
}
