package com.star.cosmo.mine.ui.settings;

import static org.junit.Assert.assertEquals;

import android.view.View;

import app.binding.MineSettingsActivityBinding;
import app.binding.SecureBinding;
import app.binding.SetWalletPasswordBinding;

import backend.BackendServer;
import backend.SettingsState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;

/** Settings, security, wallet password: ask for a code, set the password with it. */
@RunWith(RobolectricTestRunner.class)
public class WalletPasswordTest extends BackendTestBase {

    /** The wallet password screen as the security screen opens it (the row shows to users who may give diamonds). */
    static SetWalletPasswordActivity openWalletPassword(BackendServer.User me) throws Exception {
        SettingsState.allowTransfer(me.id);
        SettingsActivity settings = SettingsScreens.openSettings();
        ((MineSettingsActivityBinding) settings.getBinding()).securityPanel.getPanel1().performClick();
        SecureActivity secure = (SecureActivity) SettingsScreens.next(settings);
        View row = ((SecureBinding) secure.getBinding()).bindInfoPanel.getPanel3();
        JobHarness.INSTANCE.runMainUntil(() -> row.getVisibility() == View.VISIBLE);
        row.performClick();
        return (SetWalletPasswordActivity) SettingsScreens.next(secure);
    }

    @Test
    public void codeThenPasswordSetsTheWalletPassword() throws Exception {
        BackendServer.User me = SettingsScreens.logIn(server.newUser("13800000056"));
        SetWalletPasswordActivity screen = openWalletPassword(me);
        SetWalletPasswordBinding binding = screen.getBinding();
        binding.tvGetCode.performClick();
        JobHarness.INSTANCE.runMainUntil(() -> screen.getViewModel().versionText.getValue() != null);
        binding.etCode.setText(SettingsState.codeSent(me.id));
        binding.etPw1.setText("135790");
        binding.etPw2.setText("135790");
        binding.confirm.performClick();
        JobHarness.INSTANCE.runMainUntil(screen::isFinishing);
        assertEquals("135790", SettingsState.walletPassword(me.id));

        // opened again, the screen asks the server whether a password is set and shows it as set
        SetWalletPasswordActivity again = openWalletPassword(me);
        JobHarness.INSTANCE.runMainUntil(() -> again.getViewModel().passwordStatus.getValue() != null);
        assertEquals("••••••", again.getBinding().etPw1.getHint().toString());
    }
}
