package com.star.cosmo.mine.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.mine.MineApiHolder;
import app.ui.FollowsAndFansTest;
import app.user.LoginManager;

import backend.BackendServer;

import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.main.user.PersonalHomePageTest;
import com.star.cosmo.mine.bean.UpdateUserInfoParam;

import mine.api.MineApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import top.symimi.mycy.AppHarness;

/** Job 40: what the user saves on the edit-profile screen shows on their home page; a refused save is told. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    static MineGeneralViewModel save(Retrofit retrofit, UpdateUserInfoParam param) throws Exception {
        MineApiHolder holder = new MineApiHolder(); // as CosmoViewModelFactory.createMineModule builds it
        holder.api = retrofit.create(MineApiService.class);
        MineGeneralViewModel viewModel = new MineGeneralViewModel(holder);
        viewModel.updatePersonalInfo(param);
        AppHarness.idleUntil(() -> viewModel.updateResult.getValue() != null || viewModel.errorMessage.getValue() != null);
        return viewModel;
    }

    @Test
    public void savedProfileShowsOnHomePage() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            Retrofit retrofit = AppHarness.retrofit(server);
            BackendServer.User me = server.newUser("13800000051");
            FollowsAndFansTest.logIn(me);
            UpdateUserInfoParam param = new UpdateUserInfoParam(null, "2000-01-02", null, "杭州", "设计师", null,
                    "每天开心", null, 2, null, null, null);
            assertNotNull(save(retrofit, param).updateResult.getValue());

            UserCenterData page = PersonalHomePageTest.homePage(retrofit, me.id).userCenterData.getValue();
            assertEquals("每天开心", page.getPrivateSign());
            assertEquals("设计师", page.getJob());
            assertEquals("杭州", page.getHometown());
            assertEquals(2, page.getSex());

            LoginManager.getInstance().logout();
            assertEquals("网络异常", save(retrofit, param).errorMessage.getValue());
        } finally {
            server.stop();
        }
    }
}
