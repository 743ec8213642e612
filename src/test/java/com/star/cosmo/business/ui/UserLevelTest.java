package com.star.cosmo.business.ui;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.business.api.BusinessApiService;
import app.business.continuation.BusinessRepository;
import app.business.continuation.FetchUserLevelTask;
import app.business.continuation.NobleUserBuyCoroutine;
import app.user.LoginManager;
import app.util.ViewModelLaunchKt;

import backend.BackendServer;

import com.star.cosmo.business.data.UserLevel;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.ktx.LiveRequestCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import top.symimi.mycy.AppHarness;

/** Job 49: the wealth level shown on My Level follows what the user has spent. */
@RunWith(RobolectricTestRunner.class)
public class UserLevelTest {

    private final LifecycleOwner owner = new LifecycleOwner() {
        final LifecycleRegistry registry = new LifecycleRegistry(this);
        { registry.setCurrentState(Lifecycle.State.RESUMED); }
        @Override public Lifecycle getLifecycle() { return registry; }
    };

    private UserLevel level(BusinessViewModel viewModel) throws InterruptedException {
        AtomicReference<BaseResponse<UserLevel>> got = new AtomicReference<>();
        ViewModelLaunchKt.launch(viewModel, new FetchUserLevelTask(viewModel, new LiveRequestCallback<UserLevel>(owner) {
            @Override public void onSuccessful(BaseResponse<UserLevel> response) { got.set(response); }
        }, null));
        AppHarness.idleUntil(() -> got.get() != null);
        assertEquals(200, got.get().getCode());
        return got.get().getData();
    }

    @Test
    public void levelRisesWithSpending() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            BackendServer.User user = server.newUser("13800000049");
            UserInfoBean info = new UserInfoBean();
            info.setUser_id((int) user.id);
            LoginManager.getInstance().saveLoginUserInfo(new LoginUserInfoBean("sig", false, user.token, info, null, user.mobile));
            BusinessRepository repository = new BusinessRepository();
            repository.api = AppHarness.retrofit(server).create(BusinessApiService.class);
            BusinessViewModel viewModel = new BusinessViewModel(repository);

            UserLevel before = level(viewModel);
            assertEquals(0, before.getMe().getUserLevel());
            assertEquals(0L, before.getMe().getSpending());

            // spend on the first noble grade, then read the level again
            user.diamonds = 1_000_000;
            ViewModelLaunchKt.launch(viewModel, new NobleUserBuyCoroutine(viewModel, null));
            AppHarness.idleUntil(() -> viewModel.count.getValue() != null);
            assertEquals(Integer.valueOf(0), viewModel.count.getValue());
            long spent = 1_000_000 - user.diamonds;
            UserLevel after = level(viewModel);
            assertEquals(spent, after.getMe().getSpending());
            int expected = 0;
            for (int i = 0; i < after.getList().size(); i++) {
                if (after.getList().get(i).getSpending() <= spent) expected = after.getList().get(i).getUserLevel();
            }
            assertEquals(expected, after.getMe().getUserLevel());
            assertEquals(true, expected > 0);
        } finally {
            server.stop();
        }
    }
}
