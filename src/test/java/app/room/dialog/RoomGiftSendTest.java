package app.room.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.component.AppComponent;
import app.user.LoginManager;

import backend.BackendServer;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.room.bean.GiftSeatBean;
import com.star.cosmo.room.bean.UserBalance;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean;

import dagger.hilt.android.EntryPointAccessors;

import mf.ComponentHolder;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import retrofit2.Retrofit;
import top.symimi.mycy.AppHarness;

/** Job 19: the gift dialog loads the gift list and sends a gift to the selected seats through RoomCommonRepository. */
@RunWith(RobolectricTestRunner.class)
public class RoomGiftSendTest {

    BackendServer server;
    BackendServer.User sender;
    RoomCommonRepository repository;

    /** A logged-in user and the repository as the room dialogs make it (on the application component's Retrofit). */
    public static RoomCommonRepository loggedInRepository(BackendServer server, BackendServer.User user) {
        Application app = ApplicationProvider.getApplicationContext();
        Retrofit retrofit = AppHarness.retrofit(server);
        // the component's Retrofit read its base URL once per JVM; point it at this test's server
        ((AppComponent) EntryPointAccessors.fromApplication(app, ComponentHolder.class)).retrofitProvider = () -> retrofit;
        UserInfoBean info = new UserInfoBean();
        info.setUser_id((int) user.id);
        LoginManager.getInstance().saveLoginUserInfo(new LoginUserInfoBean("sig", false, user.token, info, null, user.mobile));
        return new RoomCommonRepository(app);
    }

    static GiftSeatBean seat(int index, long userId) {
        GiftSeatBean seat = new GiftSeatBean();
        seat.setIndex(index);
        seat.setUserId(String.valueOf(userId));
        return seat;
    }

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startBackend();
        sender = server.newUser("13800000019");
        repository = loggedInRepository(server, sender);
    }

    @After
    public void tearDown() {
        LoginManager.getInstance().logout();
        server.stop();
    }

    @Test
    public void giftListLoadsAndGiftToTwoSeatsIsPaidFromBalance() throws Exception {
        BackendServer.User a = server.newUser("13800000020");
        BackendServer.User b = server.newUser("13800000021");
        sender.diamonds = 1000;

        BaseResponse<GiftListBean> index = AppHarness.await((s, c) -> new GiftIndexFetcher(repository, new JSONObject()).fetch(c));
        assertEquals(200, index.getCode());
        GiftListBean.Gift lollipop = index.getData().getGift().get(1);
        assertEquals("棒棒糖", lollipop.getName());

        JSONObject body = repository.buildGiftSendBody(lollipop.getGift_id(), 7, 70007, 0, 3, List.of(seat(1, a.id), seat(2, b.id)));
        BaseResponse<?> sent = AppHarness.await((s, c) -> new GiftRewardRequest(repository, body).invoke(c));
        assertEquals(200, sent.getCode());

        BaseResponse<UserBalance> balance = AppHarness.await((s, c) -> repository.getBalances(c));
        assertEquals(1000 - 2 * 3 * 10, balance.getData().getDiamond());
    }

    @Test
    public void failedSendsReachTheCallerWithTheServersCode() throws Exception {
        BackendServer.User a = server.newUser("13800000022");
        sender.diamonds = 100;
        // a noble gift without the noble level: 5000, which sends the user to the noble page
        JSONObject noble = repository.buildGiftSendBody(4, 7, 70007, 0, 1, List.of(seat(1, a.id)));
        BaseResponse<?> r1 = AppHarness.await((s, c) -> new GiftRewardRequest(repository, noble).invoke(c));
        assertEquals(5000, r1.getCode());
        // more than the balance: nothing is taken
        JSONObject car = repository.buildGiftSendBody(3, 7, 70007, 0, 1, List.of(seat(1, a.id)));
        BaseResponse<?> r2 = AppHarness.await((s, c) -> new GiftRewardRequest(repository, car).invoke(c));
        assertEquals(400, r2.getCode());
        BaseResponse<UserBalance> balance = AppHarness.await((s, c) -> repository.getBalances(c));
        assertEquals(100, balance.getData().getDiamond());
    }
}
