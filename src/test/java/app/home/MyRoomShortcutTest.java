package app.home;

import static org.junit.Assert.assertEquals;

import app.home.api.HomeApiService;
import app.net.ServiceCreator;

import backend.BackendServer;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.home.ui.HomeViewModel;
import com.star.cosmo.room.bean.CreateRoomBean;

import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;

import top.symimi.mycy.AppHarness;

/** Job 10: on each return to the home page the user's own live room is asked for: 0 without one, its id once created. */
@RunWith(RobolectricTestRunner.class)
public class MyRoomShortcutTest {

    @Test
    public void ownLiveRoomIsKnownAfterCreating() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            BackendServer.User user = server.newUser("13800000101");
            HomeRoomListTest.login(user);
            Retrofit retrofit = AppHarness.retrofit(server);
            PartyApiPresenter presenter = new PartyApiPresenter();
            presenter.mApi = retrofit.create(HomeApiService.class);
            HomeViewModel viewModel = new HomeViewModel(presenter);

            HomeViewModelLoadsKt.refreshOnResume(viewModel);
            AppHarness.idleUntil(() -> viewModel.messageCount.getValue() != null);
            assertEquals(Integer.valueOf(0), viewModel.messageCount.getValue());

            RequestBody create = ServiceCreator.toJsonBody(new JSONObject().put("room_name", "我的房").put("room_category_id", 1));
            BaseResponse<CreateRoomBean> room = AppHarness.await((scope, c) -> retrofit.create(app.room.api.RoomApi.class).createRoom(create, c));
            HomeViewModelLoadsKt.refreshOnResume(viewModel);
            AppHarness.idleUntil(() -> viewModel.messageCount.getValue() != 0);
            assertEquals(Integer.valueOf(room.getData().getRoom_id()), viewModel.messageCount.getValue());
        } finally {
            server.stop();
        }
    }
}
