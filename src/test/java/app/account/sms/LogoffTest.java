package app.account.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import account.VerifyResult;

import app.account.AccountApp;

import backend.BackendServer;

import com.valtedor.account.ui.verify.SmsViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;

/** Job 57: log off (delete) the logged-in account. */
@RunWith(RobolectricTestRunner.class)
public class LogoffTest {

    @Test
    public void accountIsDeleted() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            BackendServer.User user = server.newUser("13800001234");
            AccountApp.logIn(user);
            SmsViewModel sms = new SmsViewModel(AccountApp.repository(server));
            AccountApp.Callback<VerifyResult> callback = new AccountApp.Callback<>();
            AccountApp.launch(sms, (scope, c) -> SmsCancellationJobKt.cancellation(sms, callback, c));
            AppHarness.idleUntil(() -> !callback.seen.isEmpty());
            assertEquals(200, callback.last().getCode());
            assertFalse(server.users.containsKey(user.id));
            assertNull(server.userByMobile("13800001234"));
        } finally {
            server.stop();
        }
    }
}
