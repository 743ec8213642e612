/*
 * Checks that the account-security screens reject bad input before anything changes on the test
 * backend. Each screen is built directly with Robolectric rather than reached through the security
 * menu. Every test starts logged out and then logs in one new server user by phone number. The
 * assertions read that same server-side user object, so they show that its password, bound phone
 * and account are still as they were.
 */
package app.account.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.account.AccountApp;

import backend.AccountEndpoints;
import backend.BackendServer;

import com.valtedor.account.ui.account.ChangeMobileActivity;
import com.valtedor.account.ui.account.LogoffAccountActivity;
import com.valtedor.account.ui.account.NewMobileActivity;
import com.valtedor.account.ui.account.SettingLoginPasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** The rules and error paths of the account-security screens: login password, bound phone, log-off. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsRulesTest extends BackendTestBase {

    /**
     * The backend's own record of the logged-in user; its fields show what the server actually
     * stored after the UI acts.
     */
    private BackendServer.User user;

    @Before
    public void setUp() throws Exception {
        // Drops any login left over from an earlier test, so the login below is the only session.
        AccountApp.nobodyLoggedIn();
        user = JobHarness.INSTANCE.login(server, "13800009999");
    }

    @Test
    public void passwordMustBeLettersAndDigitsAndMatch() throws Exception {
        Activity screen = Robolectric.buildActivity(SettingLoginPasswordActivity.class).setup().get();
        TextView hint = screen.findViewById(R.id.tv_hint);
        ((TextView) screen.findViewById(R.id.passwordInput)).setText("short");
        ((TextView) screen.findViewById(R.id.passwordInputAgain)).setText("short");
        // "short" has five characters, below the eight-character minimum, so the length and
        // character rule fails before the two fields are compared.
        screen.findViewById(R.id.confirm).performClick();
        assertEquals("请输入8~16位大小写字母+数字的密码", hint.getText().toString());

        ((TextView) screen.findViewById(R.id.passwordInput)).setText("Abc12345");
        ((TextView) screen.findViewById(R.id.passwordInputAgain)).setText("Abc12346");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // the button takes one tap in a short while
        screen.findViewById(R.id.confirm).performClick();
        // Both entries now pass the length and character rule but differ in the last digit, so
        // only the match check can fail here.
        assertEquals("两次密码不一致", hint.getText().toString());
        // Still null, so neither rejected attempt reached the server.
        assertNull(user.password);
    }

    @Test
    public void shortOrWrongCodeKeepsTheBoundPhone() throws Exception {
        Activity change = Robolectric.buildActivity(ChangeMobileActivity.class).setup().get();
        ((TextView) change.findViewById(R.id.mobile)).setText("1234");
        // Four digits fail the six-digit check on the screen itself; the toast shows at once, with
        // no server call to wait for.
        change.findViewById(R.id.comfirm).performClick();
        assertEquals("验证码必须为6位", ShadowToast.getTextOfLatestToast());

        Activity again = Robolectric.buildActivity(ChangeMobileActivity.class).setup().get();
        ((TextView) again.findViewById(R.id.mobile)).setText("000000");
        again.findViewById(R.id.comfirm).performClick();
        // Six digits pass the local check, so this toast comes only after the server replies; the
        // main looper runs until it appears.
        JobHarness.INSTANCE.runMainUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // No next screen was started, so a wrong code does not advance the flow.
        assertNull(AppHarness.followStart(again));
        assertEquals("13800009999", user.mobile);
    }

    @Test
    public void phoneBoundToAnotherUserGetsNoCode() throws Exception {
        // Binds this number to a second server user before the logged-in user asks for it.
        server.newUser("13900001111");
        Activity newMobile = Robolectric.buildActivity(NewMobileActivity.class).setup().get();
        ((TextView) newMobile.findViewById(R.id.inputMobile)).setText("13900001111");
        newMobile.findViewById(R.id.sendSmsCodePanel).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该手机号已被绑定", ShadowToast.getTextOfLatestToast());
        // The server issued no code for that number, so the refusal happened before any code was
        // sent.
        assertFalse(AccountEndpoints.sentCodes.containsKey("13900001111"));
    }

    @Test
    public void logoffWaitsForTheAgreement() throws Exception {
        Activity logoff = Robolectric.buildActivity(LogoffAccountActivity.class).setup().get();
        View apply = logoff.findViewById(R.id.apply);
        // Apply starts disabled and follows the agreement selector on each tap: on, then off
        // again.
        assertFalse(apply.isEnabled());
        logoff.findViewById(R.id.privacySelectorImageView).performClick();
        assertTrue(apply.isEnabled());
        logoff.findViewById(R.id.privacySelectorImageView).performClick();
        assertFalse(apply.isEnabled());
        // Toggling the agreement alone never deletes the account.
        assertTrue(server.users.containsKey(user.id));
    }
}
