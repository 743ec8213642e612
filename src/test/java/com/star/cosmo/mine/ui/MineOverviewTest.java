package com.star.cosmo.mine.ui;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.mine.LiveRoomCheckCoroutineKt;
import app.mine.MineApiHolder;
import app.mine.RelationStatisticsCoroutineKt;
import app.mine.UserInfoCoroutineKt;
import app.user.LoginManager;
import app.util.ViewModelLaunchKt;

import backend.BackendServer;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.mine.bean.RelationStatistics;

import mine.api.MineApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import top.symimi.mycy.AppHarness;

/** Job 45: the Mine tab loads the logged-in user's info, relation counts and live-room state from the server. */
@RunWith(RobolectricTestRunner.class)
public class MineOverviewTest {

    @Test
    public void loadsUserInfoRelationsAndLiveRoom() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            BackendServer.User user = server.newUser("13800000045");
            user.nickname = "小星";
            UserInfoBean info = new UserInfoBean();
            info.setUser_id((int) user.id);
            LoginManager.getInstance().saveLoginUserInfo(new LoginUserInfoBean("sig", false, user.token, info, null, user.mobile));
            // as the view-model factory builds it (createMineModule)
            MineApiHolder holder = new MineApiHolder();
            holder.api = AppHarness.retrofit(server).create(MineApiService.class);
            MineViewModel viewModel = new MineViewModel(holder);

            ViewModelLaunchKt.launch(viewModel, (s, c) -> UserInfoCoroutineKt.userInfoCoroutine(viewModel, c));
            AppHarness.idleUntil(() -> viewModel.getUserInfo().getValue() != null);
            assertEquals("小星", viewModel.getUserInfo().getValue().getNickname());
            assertEquals((int) user.id, viewModel.getUserInfo().getValue().getUserId());

            LifecycleOwner owner = new LifecycleOwner() {
                final LifecycleRegistry registry = new LifecycleRegistry(this);
                { registry.setCurrentState(Lifecycle.State.RESUMED); }
                @Override public Lifecycle getLifecycle() { return registry; }
            };
            AtomicReference<BaseResponse<RelationStatistics>> got = new AtomicReference<>();
            LiveRequestCallback<RelationStatistics> callback = new LiveRequestCallback<RelationStatistics>(owner) {
                @Override public void onSuccessful(BaseResponse<RelationStatistics> response) { got.set(response); }
            };
            ViewModelLaunchKt.launch(viewModel, (s, c) -> RelationStatisticsCoroutineKt.relationStatisticsCoroutine(viewModel, callback, c));
            AppHarness.idleUntil(() -> got.get() != null);
            assertEquals(200, got.get().getCode());
            assertEquals(0, got.get().getData().getFans());

            ViewModelLaunchKt.launch(viewModel, (s, c) -> LiveRoomCheckCoroutineKt.liveRoomCheckCoroutine(viewModel, c));
            AppHarness.idleUntil(() -> viewModel.getCoinCount().getValue() != null);
            assertEquals(Integer.valueOf(0), viewModel.getCoinCount().getValue());
        } finally {
            server.stop();
        }
    }
}
