/*
 * Countdown for the resend button on the change-mobile screen, running for 60 seconds with a tick
 * each second.
 */
package app.account;

import databinding.ChangeMobileBinding;

public final class SendCodeCountdown extends android.os.CountDownTimer {
    public final com.valtedor.account.ui.account.ChangeMobileActivity activity;

    public SendCodeCountdown(com.valtedor.account.ui.account.ChangeMobileActivity activity) {
        // ChangeMobileVerifyCallback disables the panel before it starts this countdown.
        super(60000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        int initialValue = com.valtedor.account.ui.account.ChangeMobileActivity.$stable;
        // On finish, the send panel is enabled again and the label goes back to the get-code text.
        com.valtedor.account.ui.account.ChangeMobileActivity activity = this.activity;

        ((ChangeMobileBinding) activity.getBinding()).sendSmsCodePanel.setEnabled(true);
        ((ChangeMobileBinding) activity.getBinding()).codeText.setText("获取验证码");
    }

    @Override
    public final void onTick(long leftTime) {
        // Whole seconds left, truncated: 59400 ms gives 59, shown as "59秒".
        long time = leftTime / 1000;

        int initialValue = com.valtedor.account.ui.account.ChangeMobileActivity.$stable;
        com.valtedor.account.ui.account.ChangeMobileActivity activity = this.activity;

        ((ChangeMobileBinding) activity.getBinding()).codeText.setText(time + "秒");
    }
}
