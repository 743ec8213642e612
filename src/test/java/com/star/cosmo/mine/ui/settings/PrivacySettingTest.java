package com.star.cosmo.mine.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.mine.MineApiHolder;
import app.mine.settings.LoadSettingsKt;
import app.mine.settings.SetUserProfileCoroutine;
import app.user.LoginManager;
import app.util.ViewModelLaunchKt;

import backend.BackendServer;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.mine.bean.SettingBean;

import mine.api.MineApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import top.symimi.mycy.AppHarness;

/** Job 59: the privacy switches are read and set on the server; a refused change reloads the switches. */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingTest {

    @Test
    public void switchIsSavedAndRefusedChangeReloads() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            BackendServer.User user = server.newUser("13800000059");
            UserInfoBean info = new UserInfoBean();
            info.setUser_id((int) user.id);
            LoginManager.getInstance().saveLoginUserInfo(new LoginUserInfoBean("sig", false, user.token, info, null, user.mobile));
            // as the view-model factory builds it (createMineModule)
            MineApiHolder holder = new MineApiHolder();
            holder.api = AppHarness.retrofit(server).create(MineApiService.class);
            SettingsViewModel viewModel = new SettingsViewModel(holder);

            ViewModelLaunchKt.launch(viewModel, (scope, c) -> LoadSettingsKt.loadSettings(viewModel, c));
            AppHarness.idleUntil(() -> viewModel.settingList.getValue() != null);
            assertTrue(viewModel.settingList.getValue().isEmpty());

            // the "hide me entering rooms" switch (flag 12) turned on, as PrivacyToggleListener12 sends it
            viewModel.settingList.setValue(null);
            AppHarness.await((scope, c) -> new SetUserProfileCoroutine(viewModel, 12, 1).invoke(c));
            ViewModelLaunchKt.launch(viewModel, (scope, c) -> LoadSettingsKt.loadSettings(viewModel, c));
            AppHarness.idleUntil(() -> viewModel.settingList.getValue() != null);
            List<SettingBean> saved = viewModel.settingList.getValue();
            assertEquals(1, saved.size());
            assertEquals(12, saved.get(0).getProfile_flag());
            assertEquals(1, saved.get(0).getSetting_flag());

            // a value the server refuses: the screen reloads the switches as the server holds them
            viewModel.settingList.setValue(null);
            ViewModelLaunchKt.launch(viewModel, (scope, c) -> new SetUserProfileCoroutine(viewModel, 13, 2).invoke(c));
            AppHarness.idleUntil(() -> viewModel.settingList.getValue() != null);
            assertEquals(1, viewModel.settingList.getValue().size());
            assertEquals(12, viewModel.settingList.getValue().get(0).getProfile_flag());
        } finally {
            server.stop();
        }
    }
}
