/*
 * Walks the real-name flow from settings through the security screen. A name and an ID number are
 * submitted, and the server issues a face-check order. The face-verification SDK passes only when
 * passNextVerificationForTest was called first; otherwise it fails with a toast. After a pass,
 * both the logged-in user info and the server's certification record are checked.
 */
package com.star.cosmo.mine.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.binding.ActivityRealNameSettingBinding;
import app.binding.MineSettingsActivityBinding;
import app.binding.SecureBinding;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;

/**
 * Settings, security, real name: the server issues a face-check order for a valid name and ID; once the
 * face-verification stand-in passes the check (only on a test's own call) the server certifies the user; a failed check
 * leaves the user unverified.
 */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest extends BackendTestBase {

    /** The real-name screen as the security screen opens it for a user not yet certified. */
    static RealNameAuthenticationActivity openRealName() throws Exception {
        SettingsActivity settings = SettingsScreens.openSettings();
        ((MineSettingsActivityBinding) settings.getBinding()).securityPanel.getPanel1().performClick();
        SecureActivity secure = (SecureActivity) SettingsScreens.next(settings);
        // The security screen loads the user's certification state first, and the row is clicked
        // only after that.
        JobHarness.INSTANCE.runMainUntil(() -> secure.certification != null);
        ((SecureBinding) secure.getBinding()).securityPanel.getPanel1().performClick();
        return (RealNameAuthenticationActivity) SettingsScreens.next(secure);
    }

    @Test
    public void passedFaceCheckCertifiesTheRealName() throws Exception {
        BackendServer.User user = SettingsScreens.logIn(server.newUser("13800000052"));
        RealNameAuthenticationActivity screen = openRealName();
        ActivityRealNameSettingBinding binding = (ActivityRealNameSettingBinding) screen.getBinding();
        binding.accountEditText.setText("张三");
        binding.idEditText.setText("11010519491231002X");
        // Only the next verification passes; without this call the check fails, as the second test
        // shows.
        com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk.passNextVerificationForTest();
        binding.confirm.performClick();
        // After a passed check the app moves on to the certified-name screen.
        android.app.Activity result = SettingsScreens.next(screen);
        assertTrue(result instanceof RealNameActivity);
        assertTrue(AppHarness.visibleTexts(result.getWindow().getDecorView()).contains("真实姓名: 张三"));
        assertTrue(screen.isFinishing());
        // The locally stored login info records the verification as 1.
        assertEquals(1, app.user.LoginManager.getInstance().getLoginUserInfo().getUserInfo().getIdentity_verified());
        // The server's own certification record confirms the stored real name.
        com.google.gson.JsonObject record = AppHarness.post(server, user, "v1/login/getAndCheckUserCertification", "{}").getAsJsonObject("data");
        assertTrue(record.get("is_certified").getAsBoolean());
        assertEquals("张三", record.getAsJsonObject("UserCertification").get("realname").getAsString());
    }

    @Test
    public void faceCheckOrderIssuedAndFailedCheckLeavesUserUnverified() throws Exception {
        SettingsScreens.logIn(server.newUser("13800000052"));
        RealNameAuthenticationActivity screen = openRealName();
        ActivityRealNameSettingBinding binding = (ActivityRealNameSettingBinding) screen.getBinding();
        binding.accountEditText.setText("张三");
        binding.idEditText.setText("11010519491231002X");
        // No pass was requested, so the face check fails after the order is issued.
        binding.confirm.performClick();
        JobHarness.INSTANCE.runMainUntil(() -> screen.getViewModel().faceAuthData.getValue() != null
                && "刷脸失败!本机无法完成刷脸检测".equals(ShadowToast.getTextOfLatestToast()));
        // The issued order number starts with F.
        assertTrue(screen.getViewModel().faceAuthData.getValue().getOrderNo().startsWith("F"));
        assertEquals("刷脸失败!本机无法完成刷脸检测", ShadowToast.getTextOfLatestToast());
        // A failed check leaves identity_verified at 0.
        assertEquals(0, app.user.LoginManager.getInstance().getLoginUserInfo().getUserInfo().getIdentity_verified());
    }
}
