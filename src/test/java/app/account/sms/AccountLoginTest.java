package app.account.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.account.AccountApp;

import backend.BackendServer;

import com.valtedor.account.ui.verify.SmsViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;

/** Job 2: log in with account number + password; a wrong password shows the server's message. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {

    @Test
    public void passwordSignsInAndWrongOneIsRefused() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            BackendServer.User user = server.newUser("13800005555");
            user.password = "pw1234";
            SmsViewModel sms = new SmsViewModel(AccountApp.repository(server));
            String number = String.valueOf(user.id);
            AccountApp.launch(sms, (scope, c) -> LoginByAccountJobKt.loginByAccount(sms, number, "pw1234", c));
            assertEquals(user.token, sms.mutableLoginUser.getValue().getToken());
            assertNull(sms.mutableCode.getValue());

            SmsViewModel again = new SmsViewModel(AccountApp.repository(server));
            AccountApp.launch(again, (scope, c) -> LoginByAccountJobKt.loginByAccount(again, number, "wrong", c));
            assertEquals("账号或密码错误", again.mutableCode.getValue());
            assertNull(again.mutableLoginUser.getValue());
        } finally {
            server.stop();
        }
    }
}
