package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.main.repository.ApiHolder;
import app.main.repository.AttentionCoroutineKt;
import app.main.repository.CancelAttentionCoroutineKt;
import app.relation.MainApiService;
import app.user.LoginManager;
import app.util.ViewModelLaunchKt;

import backend.BackendServer;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import mine.api.MineApiService;
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel;

import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import top.symimi.mycy.AppHarness;

/** Job 41: a follow from the home page shows in the other user's fans list; unfollow takes it out; no self-follow. */
@RunWith(RobolectricTestRunner.class)
public class FollowsAndFansTest {

    public static void logIn(BackendServer.User u) {
        UserInfoBean info = new UserInfoBean();
        info.setUser_id((int) u.id);
        LoginManager.getInstance().saveLoginUserInfo(new LoginUserInfoBean("sig", false, u.token, info, null, u.mobile));
    }

    static BaseResponse<?> follow(ApiHolder holder, boolean on, int userId) throws Exception {
        return AppHarness.await((scope, c) -> FlowKt.first(holder.request((collector, k) -> on
                ? AttentionCoroutineKt.attention(collector, userId, holder, k)
                : CancelAttentionCoroutineKt.cancelAttention(collector, userId, holder, k)), c));
    }

    static RelationshipViewModel fansOf(Retrofit retrofit) throws Exception {
        BaseApiHolder holder = new BaseApiHolder(); // as CosmoViewModelFactory builds RelationshipViewModel
        holder.api = retrofit.create(MineApiService.class);
        RelationshipViewModel viewModel = new RelationshipViewModel(holder);
        ViewModelLaunchKt.launch(viewModel, (scope, c) -> new FetchFansRequest(viewModel, 1).fetch(c));
        AppHarness.idleUntil(() -> viewModel.fans.getValue() != null || viewModel.fansMessage.getValue() != null);
        return viewModel;
    }

    @Test
    public void followShowsInFansAndUnfollowRemovesIt() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            Retrofit retrofit = AppHarness.retrofit(server);
            ApiHolder holder = new ApiHolder(); // as createMainUserModule builds it
            holder.api = retrofit.create(MainApiService.class);
            BackendServer.User fan = server.newUser("13800000001"), star = server.newUser("13800000002");

            logIn(fan);
            assertEquals(200, follow(holder, true, (int) star.id).getCode());
            BaseResponse<?> self = follow(holder, true, (int) fan.id);
            assertEquals(400, self.getCode());
            assertEquals("不能关注自己", self.getMsg());

            logIn(star);
            RelationshipViewModel viewModel = fansOf(retrofit);
            assertEquals(1, viewModel.fans.getValue().size());
            assertEquals(fan.id, viewModel.fans.getValue().get(0).getUserId());

            logIn(fan);
            assertEquals(200, follow(holder, false, (int) star.id).getCode());
            logIn(star);
            assertTrue(fansOf(retrofit).fans.getValue().isEmpty());
        } finally {
            server.stop();
        }
    }
}
