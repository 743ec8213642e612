package app.account.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.account.AccountApp;

import backend.BackendServer;

import com.valtedor.account.ui.verify.SmsViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;

/** Job 54: set or change the login password of the logged-in user; an empty one shows the server's message. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    @Test
    public void passwordIsSetForLoggedInUser() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            BackendServer.User user = server.newUser("13800006666");
            AccountApp.logIn(user);
            SmsViewModel sms = new SmsViewModel(AccountApp.repository(server));
            AccountApp.launch(sms, (scope, c) -> ResetPasswordJobKt.resetPassword(sms, "newpw1", c));
            assertNotNull(sms.mutableResult.getValue());
            assertEquals("newpw1", user.password);

            AccountApp.launch(sms, (scope, c) -> ResetPasswordJobKt.resetPassword(sms, "", c));
            assertEquals("请输入密码", sms.mutableMessage.getValue());
            assertEquals("newpw1", user.password);
        } finally {
            server.stop();
        }
    }
}
