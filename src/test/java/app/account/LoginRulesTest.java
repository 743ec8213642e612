/*
 * Robolectric tests of the login flow's refusals, run against the backend `server` from
 * BackendTestBase. Each test starts logged out, reaches a screen through AccountApp helpers, taps
 * real views and runs the main looper until a toast or a started activity appears. They then check
 * that nothing reached AccountEndpoints or the server, or that the app left the screen. Some tests
 * change AccountEndpoints.registrationOpen or save a login of their own before launching.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.user.LoginManager;

import backend.AccountEndpoints;
import backend.BackendServer;

import channel.BindChannelFragment;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.splash.ui.SplashActivity;
import com.valtedor.account.ui.account.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** The rules and error paths of logging in, registering, consent, the session and the invite code. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest extends BackendTestBase {

    @Before
    public void setUp() throws Exception {
        // loginScreen and the consent dialog both depend on this logged-out start; otherwise the
        // launcher could open another screen.
        AccountApp.nobodyLoggedIn();
    }

    @Test
    public void phonePageSendsNothingWithoutConsentOrWithABadNumber() throws Exception {
        LoginActivity login = AccountApp.loginScreen();
        View phonePage = AccountApp.page(login, 0);
        ((TextView) phonePage.findViewById(R.id.inputNumber)).setText("13800001112");
        // Consent has not been given yet, so the send is refused for that reason even though this
        // number is well formed.
        phonePage.findViewById(R.id.sendCode).performClick();
        assertEquals("请先设置隐私协议！", ShadowToast.getTextOfLatestToast());

        // Ticking consent leaves the number as the only fault: ten digits beginning with 2.
        phonePage.findViewById(R.id.privacyCheck).performClick();
        ((TextView) phonePage.findViewById(R.id.inputNumber)).setText("2380000111");
        phonePage.findViewById(R.id.sendCode).performClick();
        assertEquals("手机号码有误！", ShadowToast.getTextOfLatestToast());
        // Neither refusal sent a request, because the backend recorded no code.
        assertTrue(AccountEndpoints.sentCodes.isEmpty());
    }

    @Test
    public void registerRefusesMismatchedPasswordsAndHidesWhileClosed() throws Exception {
        LoginActivity login = AccountApp.loginScreen();
        // The register link sits on the account page (position 1). The dialog comes up on a later
        // main-looper pass, hence the wait for loginBinding's view.
        AccountApp.page(login, 1).findViewById(R.id.register).performClick();
        AppHarness.idleUntil(() -> login.loginBinding != null && login.loginBinding.getView() != null);
        View dialog = login.loginBinding.getView();
        ((TextView) dialog.findViewById(R.id.registerPhone)).setText("13800004444");
        ((TextView) dialog.findViewById(R.id.registerPassword)).setText("pw1234");
        ((TextView) dialog.findViewById(R.id.registerRePassword)).setText("pw9999");
        dialog.findViewById(R.id.registerSubmit).performClick();
        // The toast may be posted rather than shown at once, so the looper runs until one exists.
        JobHarness.INSTANCE.runMainUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // The mismatched passwords created no account for that phone.
        assertNull(server.userByMobile("13800004444"));

        // A login screen opened after this switch hides the register link.
        AccountEndpoints.registrationOpen = false;
        LoginActivity closed = AccountApp.loginScreen();
        assertEquals(View.GONE, AccountApp.page(closed, 1).findViewById(R.id.register).getVisibility());
    }

    @Test
    public void refusingConsentClosesTheLoginScreen() throws Exception {
        LoginActivity login = AccountApp.loginScreen();
        // The consent dialog shows because nobodyLoggedIn removed the stored consent. Disagreeing
        // finishes the login screen.
        AccountApp.tapInDialog(login, R.id.disagree);
        assertTrue(login.isFinishing());
    }

    @Test
    public void unauthorizedAnswerLogsTheSavedUserOut() throws Exception {
        UserInfoBean info = new UserInfoBean();
        info.setUser_id(424242);
        // A saved user makes the launcher open MainActivity, and the answer to that token is
        // unauthorized.
        LoginManager.getInstance().saveLoginUserInfo(new LoginUserInfoBean("sig", true, "expired-token", info, null, "13800004242"));
        Activity main = AppHarness.followStart(AppHarness.startLauncher());
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        // The logout comes from the server's answer, so the test waits for it before asserting the
        // restart at the splash screen.
        JobHarness.INSTANCE.runMainUntil(() -> !LoginManager.getInstance().isLogin());
        assertFalse(LoginManager.getInstance().isLogin());
        assertEquals(SplashActivity.class.getName(), AccountApp.startedFrom(main));
    }

    @Test
    public void emptyInviteCodeIsNotSent() throws Exception {
        // The invite page needs a logged-in user. It is hosted alone in a plain FragmentActivity.
        BackendServer.User user = JobHarness.INSTANCE.login(server, "13800004323");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BindChannelFragment page = new BindChannelFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ((ViewGroup) page.getView()).getChildAt(1).performClick();
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        // The empty code never reached the backend, and the host screen stays open.
        assertFalse(AccountEndpoints.channelCodes.containsKey(user.id));
        assertFalse(host.isFinishing());
    }
}
