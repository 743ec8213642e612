package com.star.cosmo.mine.ui.guild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.guild.ApplyCreateGuildCoroutineKt;
import app.guild.ApplyJoinGuildCoroutineKt;
import app.guild.FetchApplyListCoroutineKt;
import app.guild.FetchMyGuildInfoSuspend;
import app.guild.GuildApiHolder;
import app.guild.UpdateApplyGuildStatusCoroutineKt;
import app.user.LoginManager;
import app.util.ViewModelLaunchKt;

import backend.BackendServer;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.mine.bean.ApplyGuildItem;
import com.star.cosmo.mine.bean.ApplyGuildParam;
import com.star.cosmo.mine.bean.MyGuildItem;

import mine.api.GuildApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import top.symimi.mycy.AppHarness;

/** Job 51: create a guild, another user applies to join, the owner accepts; a member cannot found a second guild. */
@RunWith(RobolectricTestRunner.class)
public class GuildTest {

    private final LifecycleOwner owner = new LifecycleOwner() {
        final LifecycleRegistry registry = new LifecycleRegistry(this);
        { registry.setCurrentState(Lifecycle.State.RESUMED); }
        @Override public Lifecycle getLifecycle() { return registry; }
    };

    private static void logIn(BackendServer.User user) {
        UserInfoBean info = new UserInfoBean();
        info.setUser_id((int) user.id);
        LoginManager.getInstance().saveLoginUserInfo(new LoginUserInfoBean("sig", false, user.token, info, null, user.mobile));
    }

    private MyGuildItem myGuild(GuildViewModel viewModel) throws InterruptedException {
        AtomicReference<BaseResponse<MyGuildItem>> got = new AtomicReference<>();
        ViewModelLaunchKt.launch(viewModel, new FetchMyGuildInfoSuspend(viewModel, new LiveRequestCallback<MyGuildItem>(owner) {
            @Override public void onSuccessful(BaseResponse<MyGuildItem> response) { got.set(response); }
        }, null));
        AppHarness.idleUntil(() -> got.get() != null);
        assertEquals(200, got.get().getCode());
        return got.get().getData();
    }

    @Test
    public void createApplyAcceptAndMemberCannotCreate() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            BackendServer.User founder = server.newUser("13800000051");
            BackendServer.User joiner = server.newUser("13800000052");
            // as the view-model factory builds it
            GuildApiHolder holder = new GuildApiHolder();
            holder.api = AppHarness.retrofit(server).create(GuildApiService.class);
            GuildViewModel viewModel = new GuildViewModel(holder);

            logIn(founder);
            ViewModelLaunchKt.launch(viewModel, (scope, c) -> ApplyCreateGuildCoroutineKt.applyCreateGuild(viewModel,
                    new ApplyGuildParam("wx-founder", "星光公会", 5, ""), c));
            AppHarness.idleUntil(() -> viewModel.applyResult.getValue() != null || viewModel.applyError.getValue() != null);
            assertNull(viewModel.applyError.getValue());
            MyGuildItem mine = myGuild(viewModel);
            assertEquals("星光公会", mine.getGuildName());
            assertEquals(9, mine.getRole());
            int guildId = mine.getGuildId();

            logIn(joiner);
            assertNull(myGuild(viewModel));
            ViewModelLaunchKt.launch(viewModel, (scope, c) -> ApplyJoinGuildCoroutineKt.applyJoinGuildCoroutine(viewModel, guildId, 0, c));
            AppHarness.idleUntil(() -> viewModel.joinResult.getValue() != null || viewModel.joinError.getValue() != null);
            assertNull(viewModel.joinError.getValue());

            logIn(founder);
            ViewModelLaunchKt.launch(viewModel, (scope, c) -> FetchApplyListCoroutineKt.fetchApplyListCoroutine(viewModel, guildId, c));
            AppHarness.idleUntil(() -> viewModel.applyGuildList.getValue() != null);
            ApplyGuildItem application = viewModel.applyGuildList.getValue().getList().get(0);
            assertEquals(joiner.id, application.getUserId());
            ViewModelLaunchKt.launch(viewModel, (scope, c) -> UpdateApplyGuildStatusCoroutineKt.updateApplyGuildStatus(guildId, 1, application.getId(), viewModel, c));
            AppHarness.idleUntil(() -> viewModel.dismissResult.getValue() != null || viewModel.dismissError.getValue() != null);
            assertNull(viewModel.dismissError.getValue());

            logIn(joiner);
            MyGuildItem joined = myGuild(viewModel);
            assertNotNull(joined);
            assertEquals(guildId, joined.getGuildId());
            assertEquals(1, joined.getRole());
            // a member's application to found another guild comes back as an error
            viewModel.applyResult.setValue(null);
            ViewModelLaunchKt.launch(viewModel, (scope, c) -> ApplyCreateGuildCoroutineKt.applyCreateGuild(viewModel,
                    new ApplyGuildParam("wx-joiner", "另一个公会", 3, ""), c));
            AppHarness.idleUntil(() -> viewModel.applyError.getValue() != null);
            assertEquals("您已加入公会", viewModel.applyError.getValue());
            assertNull(viewModel.applyResult.getValue());
        } finally {
            server.stop();
        }
    }
}
