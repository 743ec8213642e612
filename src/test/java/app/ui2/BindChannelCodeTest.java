package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.account.AccountApp;
import app.net.CommonApiService;
import app.viewmodel.CommonViewModelFactory;

import backend.AccountEndpoints;
import backend.BackendServer;

import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.ui.CommonViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.LocalCommonRepository;

import top.symimi.mycy.AppHarness;

/** Job 7: bind an invite/channel code to the logged-in user; an empty code reaches the callback as the server's message. */
@RunWith(RobolectricTestRunner.class)
public class BindChannelCodeTest {

    @Test
    public void codeIsBoundAndEmptyOneRefused() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            BackendServer.User user = server.newUser("13800004321");
            AccountApp.logIn(user);
            CommonRepository repository = new CommonRepository();
            repository.apiService = AppHarness.retrofit(server).create(CommonApiService.class);
            CommonViewModel viewModel = new ViewModelProvider(new ViewModelStore(),
                    new CommonViewModelFactory(repository, new LocalCommonRepository())).get(CommonViewModel.class);

            AccountApp.Callback<Empty> bound = new AccountApp.Callback<>();
            AccountApp.launch(viewModel, (scope, c) -> BindChannelCodeCoroutineKt.bindChannelCodeCoroutine(scope, viewModel, "QD8866", bound, c));
            AppHarness.idleUntil(() -> !bound.seen.isEmpty());
            assertEquals(200, bound.last().getCode());
            assertEquals("QD8866", AccountEndpoints.channelCodes.get(user.id));

            BackendServer.User other = server.newUser("13800004322");
            AccountApp.logIn(other);
            AccountApp.Callback<Empty> empty = new AccountApp.Callback<>();
            AccountApp.launch(viewModel, (scope, c) -> BindChannelCodeCoroutineKt.bindChannelCodeCoroutine(scope, viewModel, "", empty, c));
            AppHarness.idleUntil(() -> !empty.seen.isEmpty());
            assertEquals("请输入邀请码", empty.last().getMsg());
            assertFalse(AccountEndpoints.channelCodes.containsKey(other.id));
        } finally {
            server.stop();
        }
    }
}
