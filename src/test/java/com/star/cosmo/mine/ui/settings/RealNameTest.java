package com.star.cosmo.mine.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.mine.MineApiHolder;
import app.mine.settings.QueryFaceRecordCoroutine;
import app.mine.settings.RealNameSubmitCoroutineKt;
import app.user.LoginManager;
import app.util.ViewModelLaunchKt;

import backend.BackendServer;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.mine.bean.FaceAuthData;

import mine.api.MineApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;

/**
 * Job 52: real-name submit asks the server for a face-check order (a malformed ID is refused); with no passed face
 * check, the record query reports failure and nothing marks the user verified.
 */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {

    @Test
    public void orderIssuedAndUnpassedCheckReportsFailure() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            BackendServer.User user = server.newUser("13800000052");
            UserInfoBean info = new UserInfoBean();
            info.setUser_id((int) user.id);
            LoginManager.getInstance().saveLoginUserInfo(new LoginUserInfoBean("sig", false, user.token, info, null, user.mobile));
            MineApiHolder holder = new MineApiHolder();
            holder.api = AppHarness.retrofit(server).create(MineApiService.class);
            SettingsViewModel viewModel = new SettingsViewModel(holder);

            ViewModelLaunchKt.launch(viewModel, (s, c) -> RealNameSubmitCoroutineKt.realNameSubmitCoroutine(viewModel, "张三", "12345", c));
            AppHarness.idleUntil(() -> viewModel.statusMessage.getValue() != null);
            assertEquals("请填写正确的姓名和身份证号", viewModel.statusMessage.getValue());
            assertNull(viewModel.faceAuthData.getValue());

            ViewModelLaunchKt.launch(viewModel, (s, c) -> RealNameSubmitCoroutineKt.realNameSubmitCoroutine(viewModel, "张三", "11010519491231002X", c));
            AppHarness.idleUntil(() -> viewModel.faceAuthData.getValue() != null);
            FaceAuthData order = viewModel.faceAuthData.getValue();

            ViewModelLaunchKt.launch(viewModel, (s, c) -> new QueryFaceRecordCoroutine(viewModel, order.getOrderNo(), order.getNonce()).invoke(c));
            AppHarness.idleUntil(() -> viewModel.noticeText.getValue() != null);
            assertEquals("人脸核身未通过", viewModel.noticeText.getValue());
            assertNull(viewModel.emptyResult.getValue());
        } finally {
            server.stop();
        }
    }
}
