/*
 * Robolectric test of registering from the account page. With consent ticked, the register dialog
 * refuses a missing phone. It then creates the backend account with the typed password, saves that
 * account's token as the login and starts the first-login screen, and the dialog is no longer
 * added.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.user.LoginManager;

import backend.BackendServer;

import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;
import com.valtedor.account.ui.account.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** The account page's register link (shown while the server takes registrations) opens the register dialog. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends BackendTestBase {

    @Before
    public void setUp() throws Exception {
        AccountApp.nobodyLoggedIn();
    }

    @Test
    public void registerDialogMakesTheAccountAndSignsIn() throws Exception {
        LoginActivity login = AccountApp.loginScreen();
        View accountPage = AccountApp.page(login, 1);
        // Consent is ticked first, so the missing phone is the only refusal left.
        accountPage.findViewById(R.id.privacyCheck).performClick();
        View register = accountPage.findViewById(R.id.register);
        assertEquals(View.VISIBLE, register.getVisibility());
        register.performClick();
        // The dialog appears on a later main-looper pass, and loginBinding refers to it.
        AppHarness.idleUntil(() -> login.loginBinding != null && login.loginBinding.getView() != null);

        View dialog = login.loginBinding.getView();
        ((TextView) dialog.findViewById(R.id.registerPassword)).setText("pw1234");
        ((TextView) dialog.findViewById(R.id.registerRePassword)).setText("pw1234");
        // The dialog instance is kept so its removal can be checked after sign-in.
        DialogFragment shown = login.loginBinding;
        dialog.findViewById(R.id.registerSubmit).performClick(); // no phone yet
        // The refusal toast may be posted, so the looper runs until a toast exists.
        JobHarness.INSTANCE.runMainUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.registerPhone)).setText("13800003333");
        dialog.findViewById(R.id.registerSubmit).performClick();

        // startedFrom runs the looper until the next activity starts, which lets the register and
        // sign-in requests finish before the backend is read.
        assertEquals(FirstLoginInfoSelectActivity.class.getName(), AccountApp.startedFrom(login));
        BackendServer.User user = server.userByMobile("13800003333");
        // The backend stored the password typed in both fields.
        assertEquals("pw1234", user.password);
        // The saved login carries the token the backend issued to the new account.
        assertEquals(user.token, LoginManager.getInstance().getLoginUserInfo().getToken());
        // Registration closed the dialog.
        assertFalse(shown.isAdded());
    }
}
