/*
 * Walks the whole change-phone flow, starting from the security screen. A confirm dialog leads to
 * the change screen, then one code goes to the bound phone and a second to the new phone. Codes
 * are read from AccountEndpoints.sentCodes, the backend's record of the codes it issued, so the
 * test types exactly what the server expects. The end state is checked both on the server user and
 * on LoginManager.
 */
package app.account.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import app.account.AccountApp;
import app.user.LoginManager;

import backend.AccountEndpoints;
import backend.BackendServer;

import com.star.cosmo.mine.ui.settings.SecureActivity;
import com.star.cosmo.splash.ui.SplashActivity;
import com.valtedor.account.ui.account.ChangeMobileActivity;
import com.valtedor.account.ui.account.NewMobileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** Account security's phone row, once confirmed, opens the change-phone screen: a code to the bound phone, then a code to the new one binds it. */
@RunWith(RobolectricTestRunner.class)
public class ChangeMobileTest extends BackendTestBase {

    @Before
    public void setUp() throws Exception {
        // Starts logged out, so the login inside the test is the only session.
        AccountApp.nobodyLoggedIn();
    }

    @Test
    public void phoneIsRebound() throws Exception {
        BackendServer.User user = JobHarness.INSTANCE.login(server, "13800007777");
        SecureActivity secure = AccountApp.secureScreen();
        secure.getBinding().bindInfoPanel.getPanel2().performClick();
        AccountApp.tapInDialog(secure, R.id.positiveButton); // "change the phone number?"
        Activity change = AccountApp.opened(secure);
        assertEquals(ChangeMobileActivity.class, change.getClass());
        // Before any change, the label shows the number currently bound on the server.
        assertEquals("13800007777", ((TextView) change.findViewById(R.id.mobileLabel)).getText().toString());
        change.findViewById(R.id.sendSmsCodePanel).performClick();
        // The send is asynchronous, and the next line reads the code from sentCodes, so the code
        // has to exist by then.
        JobHarness.INSTANCE.runMainUntil(() -> !change.findViewById(R.id.sendSmsCodePanel).isEnabled()); // code sent, countdown on
        ((TextView) change.findViewById(R.id.mobile)).setText(AccountEndpoints.sentCodes.get("13800007777"));
        change.findViewById(R.id.comfirm).performClick();
        // The right code for the old number launches the new-number screen; followStart then
        // builds that screen from the launch intent.
        assertEquals(NewMobileActivity.class.getName(), AccountApp.startedFrom(change));

        Activity newMobile = AppHarness.followStart(change);
        ((TextView) newMobile.findViewById(R.id.inputMobile)).setText("13900008888");
        newMobile.findViewById(R.id.sendSmsCodePanel).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> !newMobile.findViewById(R.id.sendSmsCodePanel).isEnabled());
        ((TextView) newMobile.findViewById(R.id.mobile)).setText(AccountEndpoints.sentCodes.get("13900008888"));
        newMobile.findViewById(R.id.comfirm).performClick();

        // Binding the new number sends the app back to the splash screen with the user logged out,
        // and the server user now carries the new number.
        assertEquals(SplashActivity.class.getName(), AccountApp.startedFrom(newMobile));
        assertEquals("13900008888", user.mobile);
        assertFalse(LoginManager.getInstance().isLogin());
    }
}
