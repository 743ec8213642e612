package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import backend.AccountEndpoints;
import backend.BackendServer;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.valtedor.account.ui.account.LoginViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;

/** Job 3: register with phone and password (after the can-register check). */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void registersWhenOpen() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            LoginViewModel login = new LoginViewModel(AccountApp.repository(server));
            AccountApp.launch(login, (scope, c) -> new CanRegisterCheck(login).checkCanRegister(c));
            assertTrue(login.bindCheckResult.getValue().getData());

            AccountApp.Callback<LoginUserInfoBean> callback = new AccountApp.Callback<>();
            AccountApp.launch(login, (scope, c) ->
                    new RegisterCoroutine(login, "13800003333", "pw1234", "pw1234", callback).register(c));
            AppHarness.idleUntil(() -> !callback.seen.isEmpty());
            assertEquals(200, callback.last().getCode());
            BackendServer.User user = server.userByMobile("13800003333");
            assertEquals(user.token, callback.last().getData().getToken());
            assertEquals("pw1234", user.password);
        } finally {
            server.stop();
        }
    }

    @Test
    public void refusalsReachTheCallback() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            LoginViewModel login = new LoginViewModel(AccountApp.repository(server));
            AccountApp.Callback<LoginUserInfoBean> callback = new AccountApp.Callback<>();
            AccountApp.launch(login, (scope, c) ->
                    new RegisterCoroutine(login, "13800004444", "pw1234", "pw9999", callback).register(c));
            AppHarness.idleUntil(() -> !callback.seen.isEmpty());
            assertEquals("两次输入的密码不一致", callback.last().getMsg());

            AccountEndpoints.registrationOpen = false;
            AccountApp.launch(login, (scope, c) -> new CanRegisterCheck(login).checkCanRegister(c));
            assertFalse(login.bindCheckResult.getValue().getData());
        } finally {
            AccountEndpoints.registrationOpen = true;
            server.stop();
        }
    }
}
