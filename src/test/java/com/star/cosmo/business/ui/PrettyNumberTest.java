package com.star.cosmo.business.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.business.api.BusinessApiService;
import app.business.continuation.BusinessRepository;
import app.business.continuation.BuyPrettyNumberTask;
import app.business.continuation.FetchBeautifulNumberTask;
import app.business.continuation.FetchMyBeautifulNumberTask;
import app.business.continuation.UsePrettyNumberCoroutine;
import app.user.LoginManager;
import app.util.ViewModelLaunchKt;

import backend.BackendServer;

import com.star.cosmo.business.data.MyPrettyNumberData;
import com.star.cosmo.business.data.PrettyNumberData;
import com.star.cosmo.business.data.PriceItem;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.ktx.LiveRequestCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import top.symimi.mycy.AppHarness;

/** Job 50: a pretty number bought for a price option becomes the user's, can be put in use, and cannot be bought twice. */
@RunWith(RobolectricTestRunner.class)
public class PrettyNumberTest {

    private final LifecycleOwner owner = new LifecycleOwner() {
        final LifecycleRegistry registry = new LifecycleRegistry(this);
        { registry.setCurrentState(Lifecycle.State.RESUMED); }
        @Override public Lifecycle getLifecycle() { return registry; }
    };

    /** The answer a request hands its callback. */
    private <T> AtomicReference<BaseResponse<T>> answer(AtomicReference<BaseResponse<T>> got, LiveRequestCallback<?>[] out) {
        out[0] = new LiveRequestCallback<T>(owner) {
            @Override public void onSuccessful(BaseResponse<T> response) { got.set(response); }
        };
        return got;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void buyUseAndSecondBuyRefused() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            BackendServer.User user = server.newUser("13800000050");
            UserInfoBean info = new UserInfoBean();
            info.setUser_id((int) user.id);
            LoginManager.getInstance().saveLoginUserInfo(new LoginUserInfoBean("sig", false, user.token, info, null, user.mobile));
            BusinessRepository repository = new BusinessRepository();
            repository.api = AppHarness.retrofit(server).create(BusinessApiService.class);
            BusinessViewModel viewModel = new BusinessViewModel(repository);

            ViewModelLaunchKt.launch(viewModel, new FetchBeautifulNumberTask(viewModel, 1, 0, null));
            AppHarness.idleUntil(() -> viewModel.prettyNumbers.getValue() != null);
            PrettyNumberData number = viewModel.prettyNumbers.getValue().get(0);
            PriceItem option = number.getPrice().get(0);
            user.diamonds = option.getPrice();

            LiveRequestCallback[] cb = new LiveRequestCallback[1];
            AtomicReference<BaseResponse<Object>> bought = answer(new AtomicReference<>(), cb);
            ViewModelLaunchKt.launch(viewModel, new BuyPrettyNumberTask(viewModel, number.getId(), option.getDays(), cb[0], null));
            AppHarness.idleUntil(() -> bought.get() != null);
            assertEquals(200, bought.get().getCode());
            assertEquals(0, user.diamonds);

            AtomicReference<BaseResponse<Object>> again = answer(new AtomicReference<>(), cb);
            user.diamonds = option.getPrice();
            ViewModelLaunchKt.launch(viewModel, new BuyPrettyNumberTask(viewModel, number.getId(), option.getDays(), cb[0], null));
            AppHarness.idleUntil(() -> again.get() != null);
            assertTrue(again.get().getCode() != 200);
            assertEquals(option.getPrice(), user.diamonds);

            AtomicReference<BaseResponse<Object>> used = answer(new AtomicReference<>(), cb);
            ViewModelLaunchKt.launch(viewModel, new UsePrettyNumberCoroutine(viewModel, number.getId(), cb[0], null));
            AppHarness.idleUntil(() -> used.get() != null);
            assertEquals(200, used.get().getCode());

            ViewModelLaunchKt.launch(viewModel, new FetchMyBeautifulNumberTask(viewModel, 1, 0, null));
            AppHarness.idleUntil(() -> viewModel.myPrettyNumbers.getValue() != null);
            MyPrettyNumberData mine = viewModel.myPrettyNumbers.getValue().get(0);
            assertEquals(number.getNumber(), mine.getNumber());
            assertTrue(mine.isActived());
        } finally {
            server.stop();
        }
    }
}
