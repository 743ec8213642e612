/*
 * Robolectric test of password login on the account page. The backend user is given a password and
 * a birthday, and buys and uses a pretty number. A wrong password is refused and no login is
 * saved. The right one saves the backend token, restarts at the splash screen and reports the
 * pretty number as the user number.
 */
package app.account.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import app.account.AccountApp;
import app.user.LoginManager;

import backend.BackendServer;

import com.star.cosmo.splash.ui.SplashActivity;
import com.valtedor.account.ui.account.LoginActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** The login screen's account page refuses a wrong password, then signs in with account number and password; the app starts over as that user. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest extends BackendTestBase {

    @Before
    public void setUp() throws Exception {
        AccountApp.nobodyLoggedIn();
    }

    @Test
    public void accountAndPasswordSignIn() throws Exception {
        // Unlike the SMS test's new user, this user has a birthday, and this login ends at the
        // splash screen rather than the first-login screen.
        BackendServer.User user = server.newUser("13800005555");
        user.password = "pw1234";
        user.birthday = "0520";
        // The diamonds pay for the purchase below: item 1 for 7 days, then put in use.
        user.diamonds = 100;
        top.symimi.mycy.AppHarness.post(server, user, "v1/prettyNumber/buy", "{\"id\":1,\"days\":7}");
        top.symimi.mycy.AppHarness.post(server, user, "v1/prettyNumber/use", "{\"id\":1}");
        LoginActivity login = AccountApp.loginScreen();
        View accountPage = AccountApp.page(login, 1);
        ((TextView) accountPage.findViewById(R.id.accountEditText)).setText(String.valueOf(user.id));
        ((TextView) accountPage.findViewById(R.id.passwordEditText)).setText("wrong");
        accountPage.findViewById(R.id.privacyCheck).performClick();
        accountPage.findViewById(R.id.login).performClick();
        // The test waits for this exact text, because another toast could already be the latest
        // one.
        JobHarness.INSTANCE.runMainUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused password saved no login.
        assertFalse(LoginManager.getInstance().isLogin());

        ((TextView) accountPage.findViewById(R.id.passwordEditText)).setText("pw1234");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // the button takes one tap in a short while
        accountPage.findViewById(R.id.login).performClick();

        // A correct login restarts the app at the splash screen.
        assertEquals(SplashActivity.class.getName(), AccountApp.startedFrom(login));
        // The saved login carries the backend user's token.
        assertEquals(user.token, LoginManager.getInstance().getLoginUserInfo().getToken());
        assertEquals("888888", LoginManager.getInstance().getLoginUserInfo().getUserInfo().getUser_number()); // the pretty number in use, as the recharge confirmation and guild form show it
    }
}
