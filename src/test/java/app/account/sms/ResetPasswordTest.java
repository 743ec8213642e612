/*
 * Sets a new login password through the security screen's password row and checks the result on
 * both sides. On the server, the user's password changes; in the app, the user is logged out and
 * the app restarts at the splash screen.
 */
package app.account.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import app.account.AccountApp;
import app.user.LoginManager;

import backend.BackendServer;

import com.star.cosmo.mine.ui.settings.SecureActivity;
import com.star.cosmo.splash.ui.SplashActivity;
import com.valtedor.account.ui.account.SettingLoginPasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** Account security's password row opens the login-password screen, which sets the new password; the user signs in again. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest extends BackendTestBase {

    @Before
    public void setUp() throws Exception {
        AccountApp.nobodyLoggedIn();
    }

    @Test
    public void newPasswordIsSet() throws Exception {
        BackendServer.User user = JobHarness.INSTANCE.login(server, "13800006666");
        SecureActivity secure = AccountApp.secureScreen();
        // The first panel of the bind-info group is the login-password row.
        secure.getBinding().bindInfoPanel.getPanel1().performClick();
        Activity screen = AccountApp.opened(secure);
        assertEquals(SettingLoginPasswordActivity.class, screen.getClass());
        ((TextView) screen.findViewById(R.id.passwordInput)).setText("Abc12345");
        ((TextView) screen.findViewById(R.id.passwordInputAgain)).setText("Abc12345");
        // "Abc12345" is eight characters of upper case, lower case and digits, and both fields
        // match, so the screen submits instead of showing a hint.
        screen.findViewById(R.id.confirm).performClick();

        assertEquals(SplashActivity.class.getName(), AccountApp.startedFrom(screen));
        // The server user holds exactly the text that was typed.
        assertEquals("Abc12345", user.password);
        assertFalse(LoginManager.getInstance().isLogin());
    }
}
