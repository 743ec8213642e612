package com.star.cosmo.mine.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.mine.MineApiHolder;
import app.mine.settings.CheckIsSetPasswordCoroutineKt;
import app.mine.settings.SendCodeToUserCoroutine;
import app.mine.settings.SetUserPasswordCoroutine;
import app.user.LoginManager;
import app.util.ViewModelLaunchKt;

import backend.BackendServer;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;

import mine.api.MineApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;

/** Job 56: the wallet password screen asks for a code, sets the password with it, and then reads it as set. */
@RunWith(RobolectricTestRunner.class)
public class WalletPasswordTest {

    @Test
    public void codeThenPasswordMarksPasswordSet() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            BackendServer.User user = server.newUser("13800000056");
            UserInfoBean info = new UserInfoBean();
            info.setUser_id((int) user.id);
            LoginManager.getInstance().saveLoginUserInfo(new LoginUserInfoBean("sig", false, user.token, info, null, user.mobile));
            MineApiHolder holder = new MineApiHolder();
            holder.api = AppHarness.retrofit(server).create(MineApiService.class);
            SettingsViewModel viewModel = new SettingsViewModel(holder);

            ViewModelLaunchKt.launch(viewModel, (scope, c) -> CheckIsSetPasswordCoroutineKt.checkIsSetPasswordCoroutine(viewModel, 1, c));
            AppHarness.idleUntil(() -> viewModel.passwordStatus.getValue() != null);
            assertFalse(viewModel.passwordStatus.getValue().is_set());

            ViewModelLaunchKt.launch(viewModel, (scope, c) -> new SendCodeToUserCoroutine(viewModel).invoke(c));
            AppHarness.idleUntil(() -> viewModel.versionText.getValue() != null);
            assertEquals("", viewModel.cacheText.getValue());
            String code = viewModel.versionText.getValue();
            assertEquals(6, code.length());

            ViewModelLaunchKt.launch(viewModel, (scope, c) -> new SetUserPasswordCoroutine(viewModel, code, "135790", 1).invoke(c));
            AppHarness.idleUntil(() -> viewModel.logoutText.getValue() != null);
            assertEquals("success", viewModel.logoutText.getValue());

            viewModel.passwordStatus.setValue(null);
            ViewModelLaunchKt.launch(viewModel, (scope, c) -> CheckIsSetPasswordCoroutineKt.checkIsSetPasswordCoroutine(viewModel, 1, c));
            AppHarness.idleUntil(() -> viewModel.passwordStatus.getValue() != null);
            assertTrue(viewModel.passwordStatus.getValue().is_set());
        } finally {
            server.stop();
        }
    }
}
