package com.star.cosmo.mine.ui.decoration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.mine.decoration.ApiViewModel;
import app.mine.decoration.DecorationRequestsKt;
import app.mine.decoration.GoodsBuyer;
import app.mine.decoration.UseGoodsLoader;
import app.user.LoginManager;

import backend.BackendServer;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.bean.GoodsItem;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.mine.bean.DecorationItem;

import kotlinx.coroutines.flow.FlowKt;

import mine.api.MineApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import top.symimi.mycy.AppHarness;

/** Job 47: the store lists decorations; buying one takes its price (refused while short), puts it in the backpack, and it can be worn. */
@RunWith(RobolectricTestRunner.class)
public class DecorationStoreTest {

    private final LifecycleOwner owner = new LifecycleOwner() {
        final LifecycleRegistry registry = new LifecycleRegistry(this);
        { registry.setCurrentState(Lifecycle.State.RESUMED); }
        @Override public Lifecycle getLifecycle() { return registry; }
    };

    private LiveRequestCallback<Empty> into(AtomicReference<BaseResponse<Empty>> got) {
        return new LiveRequestCallback<Empty>(owner) {
            @Override public void onSuccessful(BaseResponse<Empty> response) { got.set(response); }
        };
    }

    @SuppressWarnings("unchecked")
    @Test
    public void buyWhenShortRefusedThenBuyAndWear() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            BackendServer.User user = server.newUser("13800000047");
            UserInfoBean info = new UserInfoBean();
            info.setUser_id((int) user.id);
            LoginManager.getInstance().saveLoginUserInfo(new LoginUserInfoBean("sig", false, user.token, info, null, user.mobile));
            // as the view-model factory builds it
            ApiViewModel repository = new ApiViewModel();
            repository.mApi = AppHarness.retrofit(server).create(MineApiService.class);
            DecorationViewModel viewModel = new DecorationViewModel(repository);

            viewModel.getGoodsData(1, 1);
            AppHarness.idleUntil(() -> viewModel.getDecorationList().getValue() != null);
            DecorationItem item = viewModel.getDecorationList().getValue().get(0);
            assertEquals(1, item.getGoodsType());

            user.diamonds = item.getPrice() - 1;
            AtomicReference<BaseResponse<Empty>> refused = new AtomicReference<>();
            LiveRequestCallback<Empty> cb0 = into(refused);
            AppHarness.await((s, c) -> new GoodsBuyer(viewModel, item.getId(), cb0).buy(c));
            AppHarness.idleUntil(() -> refused.get() != null);
            assertTrue(refused.get().getCode() != 200);
            assertEquals(item.getPrice() - 1, user.diamonds);

            user.diamonds = item.getPrice();
            AtomicReference<BaseResponse<Empty>> bought = new AtomicReference<>();
            LiveRequestCallback<Empty> cb1 = into(bought);
            AppHarness.await((s, c) -> new GoodsBuyer(viewModel, item.getId(), cb1).buy(c));
            AppHarness.idleUntil(() -> bought.get() != null);
            assertEquals(200, bought.get().getCode());
            assertEquals(0, user.diamonds);

            AtomicReference<BaseResponse<Empty>> worn = new AtomicReference<>();
            LiveRequestCallback<Empty> cb2 = into(worn);
            AppHarness.await((s, c) -> new UseGoodsLoader(viewModel, item.getId(), cb2).load(c));
            AppHarness.idleUntil(() -> worn.get() != null);
            assertEquals(200, worn.get().getCode());

            BaseResponse<List<GoodsItem>> backpack = AppHarness.await((s, c) ->
                    FlowKt.first(DecorationRequestsKt.loadUserBackpack(repository, (int) user.id, 1, 1), c));
            GoodsItem owned = backpack.getData().get(0);
            assertEquals(item.getId(), owned.getGoodsId());
            assertEquals(1, owned.getStatus());
        } finally {
            server.stop();
        }
    }
}
