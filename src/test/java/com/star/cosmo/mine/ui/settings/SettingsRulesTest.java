/*
 * Each test logs in a fresh user in setUp and then checks one refusal or no-op path of the
 * settings screens. It shares openers with WalletPasswordTest and RealNameTest. Outcomes are read
 * from the screen (toasts, error text, titles) and from backend or MMKV state, confirming that
 * nothing was stored. For the update check, the latest dialog is compared before and after to
 * prove that no new dialog appeared.
 */
package com.star.cosmo.mine.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;

import app.binding.ActivityRealNameSettingBinding;
import app.binding.MineSettingsActivityBinding;
import app.binding.SetWalletPasswordBinding;
import app.binding.SmsCodeBinding;
import app.binding.TitleBarBinding;

import backend.BackendServer;
import backend.SettingsState;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;

/** The rules the settings jobs rest on: the version check, the adolescent password, the wallet password and real-name checks. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest extends BackendTestBase {

    private BackendServer.User me;

    @Before
    public void setUp() throws Exception {
        // A new server user per test keeps the stored wallet password and codes separate between
        // tests.
        me = SettingsScreens.logIn(server.newUser("13800000063"));
    }

    /** When the server's newest version is the installed one, no update is offered. */
    @Test
    public void latestVersionOffersNoUpdate() throws Exception {
        SettingsActivity settings = SettingsScreens.openSettings();
        // If no dialog opens, the latest dialog is still this one, which the last assertion relies
        // on.
        Dialog before = ShadowDialog.getLatestDialog();
        ((MineSettingsActivityBinding) settings.getBinding()).aboutUsPanel.getPanel2().performClick();
        JobHarness.INSTANCE.runMainUntil(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    /** A wrong password does not turn adolescent mode off. */
    @Test
    public void wrongAdolescentPasswordKeepsTheModeOn() throws Exception {
        // A stored password turns adolescent mode on, so the screen offers to close it.
        MMKV.defaultMMKV().encode("enable_adolescent", "2580");
        SettingsActivity settings = SettingsScreens.openSettings();
        ((MineSettingsActivityBinding) settings.getBinding()).securityPanel.getPanel2().performClick();
        AdolescentModelActivity mode = (AdolescentModelActivity) SettingsScreens.next(settings);
        assertEquals("关闭青少年模式", ((TitleBarBinding) mode.getBinding()).tvTitle.getText().toString());
        ((TitleBarBinding) mode.getBinding()).tvTitle.performClick();
        AdolescentVerifyActivity verify = (AdolescentVerifyActivity) SettingsScreens.next(mode);
        ((SmsCodeBinding) verify.getBinding()).smsView.setEnteredCode("1111");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(verify.isFinishing());
        // The stored password is untouched, so the mode stays on.
        assertEquals("2580", MMKV.defaultMMKV().decodeString("enable_adolescent", ""));
    }

    /** The two passwords must match; the screen says so and sends nothing. */
    @Test
    public void walletPasswordsThatDifferAreRefusedOnTheScreen() throws Exception {
        SetWalletPasswordActivity screen = WalletPasswordTest.openWalletPassword(me);
        SetWalletPasswordBinding binding = screen.getBinding();
        binding.etPw1.setText("135790");
        binding.etPw2.setText("135791");
        binding.confirm.performClick();
        assertEquals(View.VISIBLE, binding.tvError.getVisibility());
        assertEquals("两次密码输入不一致", binding.tvError.getText().toString());
        // The mismatch is caught on the screen, and no password reaches the server.
        assertNull(SettingsState.walletPassword(me.id));
    }

    /** A code other than the one the server sent is refused by the server. */
    @Test
    public void walletPasswordWithAWrongCodeIsRefused() throws Exception {
        SetWalletPasswordActivity screen = WalletPasswordTest.openWalletPassword(me);
        SetWalletPasswordBinding binding = screen.getBinding();
        binding.tvGetCode.performClick();
        // versionText being set marks the code request as answered.
        JobHarness.INSTANCE.runMainUntil(() -> screen.getViewModel().versionText.getValue() != null);
        // The chosen code always differs from the sent one: 000000 was sent gives 000001, anything
        // else gives 000000.
        String wrong = SettingsState.codeSent(me.id).equals("000000") ? "000001" : "000000";
        binding.etCode.setText(wrong);
        binding.etPw1.setText("135790");
        binding.etPw2.setText("135790");
        binding.confirm.performClick();
        JobHarness.INSTANCE.runMainUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(SettingsState.walletPassword(me.id));
    }

    /** An ID-card number whose check digit is wrong is refused before any face check is ordered. */
    @Test
    public void realNameWithABadIdNumberIsRefused() throws Exception {
        RealNameAuthenticationActivity screen = RealNameTest.openRealName();
        ActivityRealNameSettingBinding binding = (ActivityRealNameSettingBinding) screen.getBinding();
        binding.accountEditText.setText("张三");
        // This number differs from the one RealNameTest accepts only in its last character.
        binding.idEditText.setText("110105194912310021");
        binding.confirm.performClick();
        assertEquals("请确认身份证号是否正确", ShadowToast.getTextOfLatestToast());
        // Idling runs any posted work, so a null order afterwards shows that none was requested.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertNull(screen.getViewModel().faceAuthData.getValue());
    }
}
