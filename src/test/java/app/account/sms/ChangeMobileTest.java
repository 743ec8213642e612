package app.account.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import account.VerifyResult;

import app.account.AccountApp;

import backend.AccountEndpoints;
import backend.BackendServer;

import com.valtedor.account.ui.verify.SmsViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;

/** Job 55: change the bound phone (code to the old phone, check it, code to the new phone, bind it). */
@RunWith(RobolectricTestRunner.class)
public class ChangeMobileTest {

    @Test
    public void phoneIsRebound() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            BackendServer.User user = server.newUser("13800007777");
            AccountApp.logIn(user);
            SmsViewModel sms = new SmsViewModel(AccountApp.repository(server));

            AccountApp.Callback<String> sent = new AccountApp.Callback<>();
            AccountApp.launch(sms, new UpdatePhoneSmsCoroutine(sms, sent)::invoke);
            String oldCode = AccountEndpoints.sentCodes.get("13800007777");
            AccountApp.Callback<String> checked = new AccountApp.Callback<>();
            AccountApp.launch(sms, (scope, c) -> CheckPhoneJobKt.checkPhone(sms, oldCode, checked, c));
            AppHarness.idleUntil(() -> !checked.seen.isEmpty());
            assertEquals(200, checked.last().getCode());

            AccountApp.Callback<String> rebind = new AccountApp.Callback<>();
            AccountApp.launch(sms, (scope, c) -> RebindSmsJobKt.rebindSms(sms, "13900008888", rebind, c));
            String newCode = AccountEndpoints.sentCodes.get("13900008888");
            AccountApp.Callback<VerifyResult> updated = new AccountApp.Callback<>();
            AccountApp.launch(sms, new UpdatePhoneCoroutine(sms, "13900008888", newCode, updated)::invoke);
            AppHarness.idleUntil(() -> !updated.seen.isEmpty());
            assertEquals(200, updated.last().getCode());
            assertEquals("13900008888", user.mobile);
        } finally {
            server.stop();
        }
    }

    @Test
    public void wrongCodeAndTakenPhoneReachTheCallback() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            BackendServer.User user = server.newUser("13800009999");
            server.newUser("13900001111");
            AccountApp.logIn(user);
            SmsViewModel sms = new SmsViewModel(AccountApp.repository(server));

            AccountApp.Callback<String> checked = new AccountApp.Callback<>();
            AccountApp.launch(sms, (scope, c) -> CheckPhoneJobKt.checkPhone(sms, "000000", checked, c));
            AppHarness.idleUntil(() -> !checked.seen.isEmpty());
            assertEquals("验证码错误", checked.last().getMsg());

            AccountApp.Callback<String> rebind = new AccountApp.Callback<>();
            AccountApp.launch(sms, (scope, c) -> RebindSmsJobKt.rebindSms(sms, "13900001111", rebind, c));
            AppHarness.idleUntil(() -> !rebind.seen.isEmpty());
            assertEquals("该手机号已被绑定", rebind.last().getMsg());
            assertTrue(!AccountEndpoints.sentCodes.containsKey("13900001111"));
        } finally {
            server.stop();
        }
    }
}
