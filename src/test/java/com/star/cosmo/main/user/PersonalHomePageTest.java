package com.star.cosmo.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.main.repository.ApiHolder;
import app.main.repository.AttentionCoroutineKt;
import app.net.CommonApiService;
import app.relation.MainApiService;
import app.ui.FollowsAndFansTest;
import app.ui2.CommonRepository;

import backend.BackendServer;

import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.common.ui.CommonViewModel;

import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import support.LocalCommonRepository;
import top.symimi.mycy.AppHarness;

/** Job 39: a user's home page loads into the common view model with the viewer's follow state; an unknown user is told. */
@RunWith(RobolectricTestRunner.class)
public class PersonalHomePageTest {

    public static CommonViewModel homePage(Retrofit retrofit, long userId) throws Exception {
        CommonRepository repository = new CommonRepository(); // as AppComponent.createCommonApiHolder builds it
        repository.apiService = retrofit.create(CommonApiService.class);
        CommonViewModel viewModel = new CommonViewModel(repository, new LocalCommonRepository());
        CommonViewModelRequestsKt.fetchUserInfoDetail(viewModel, (int) userId);
        AppHarness.idleUntil(() -> !kotlin.sequences.SequencesKt.any(kotlinx.coroutines.JobKt.getJob(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel).getCoroutineContext()).getChildren())); // the cached page first, then the server's
        return viewModel;
    }

    @Test
    public void homePageShowsUserAndFollowState() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            Retrofit retrofit = AppHarness.retrofit(server);
            BackendServer.User viewer = server.newUser("13800000021"), host = server.newUser("13800000022");
            host.introduce = "喜欢唱歌";
            FollowsAndFansTest.logIn(viewer);

            UserCenterData page = homePage(retrofit, host.id).userCenterData.getValue();
            assertEquals(host.nickname, page.getNickname());
            assertEquals("喜欢唱歌", page.getPrivateSign());
            assertFalse(page.isAttention());

            ApiHolder holder = new ApiHolder(); // as createMainUserModule builds it
            holder.api = retrofit.create(MainApiService.class);
            AppHarness.await((scope, c) -> FlowKt.first(holder.request((f, k) -> AttentionCoroutineKt.attention(f, (int) host.id, holder, k)), c));
            assertTrue(homePage(retrofit, host.id).userCenterData.getValue().isAttention());

            assertEquals("用户不存在", homePage(retrofit, 1).toastMessage.getValue());
        } finally {
            server.stop();
        }
    }
}
