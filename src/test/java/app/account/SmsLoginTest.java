package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.account.sms.VerifySmsCodeCoroutine;

import backend.AccountEndpoints;
import backend.BackendServer;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.valtedor.account.ui.account.LoginViewModel;
import com.valtedor.account.ui.verify.SmsViewModel;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;

/** Job 1: log in with phone + SMS code (the login screen sends the code, the verify screen signs in with it). */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {

    @Test
    public void codeSentToPhoneSignsIn() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            String phone = "13800001111";
            LoginViewModel login = new LoginViewModel(AccountApp.repository(server));
            AccountApp.launch(login, (scope, c) -> new SmsCodeSender(login, phone).run(c));
            assertEquals(200, login.mutableLoginResult.getValue().getCode());

            String code = AccountEndpoints.sentCodes.get(phone);
            SmsViewModel sms = new SmsViewModel(AccountApp.repository(server));
            AccountApp.launch(sms, new VerifySmsCodeCoroutine(sms, phone, code)::invoke);
            LoginUserInfoBean user = sms.mutableLoginUser.getValue();
            assertEquals(server.userByMobile(phone).token, user.getToken());
            assertEquals(phone, user.getPhone());
            assertNull(sms.mutableError.getValue());
        } finally {
            server.stop();
        }
    }

    @Test
    public void serverErrorsReachTheScreen() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            // no phone: the server's message is shown
            LoginViewModel login = new LoginViewModel(AccountApp.repository(server));
            AccountApp.launch(login, (scope, c) -> new SmsCodeSender(login, "").run(c));
            assertEquals("请输入手机号", login.message.getValue());

            // a code that was not sent: (code, message) reaches mutableError, no user is posted
            SmsViewModel sms = new SmsViewModel(AccountApp.repository(server));
            AccountApp.launch(sms, new VerifySmsCodeCoroutine(sms, "13800002222", "000000")::invoke);
            assertEquals(new Pair<>(500, "验证码错误"), sms.mutableError.getValue());
            assertNull(sms.mutableLoginUser.getValue());
        } finally {
            server.stop();
        }
    }
}
