package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.home.api.HomeApiService;
import app.net.ServiceCreator;
import app.user.LoginManager;

import backend.BackendServer;

import com.google.gson.Gson;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.home.ui.HomeViewModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

import top.symimi.mycy.AppHarness;

/** Job 8: the home tab's room list of one category, loaded by HomeViewModel through the home API. */
@RunWith(RobolectricTestRunner.class)
public class HomeRoomListTest {

    @Test
    public void categoryPageListsLiveRooms() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            BackendServer.User owner = server.newUser("13800000081");
            login(owner);
            Retrofit retrofit = AppHarness.retrofit(server);
            String name = "夜聊" + owner.id;
            okhttp3.RequestBody room = ServiceCreator.toJsonBody(new JSONObject().put("room_name", name).put("room_category_id", 2));
            AppHarness.await((scope, c) -> retrofit.create(app.room.api.RoomApi.class).createRoom(room, c));
            login(server.newUser("13800000082"));
            okhttp3.RequestBody other = ServiceCreator.toJsonBody(new JSONObject().put("room_name", "别的分类").put("room_category_id", 1));
            AppHarness.await((scope, c) -> retrofit.create(app.room.api.RoomApi.class).createRoom(other, c));

            PartyApiPresenter presenter = new PartyApiPresenter(); // as the view-model factory wires it
            presenter.mApi = retrofit.create(HomeApiService.class);
            HomeViewModel viewModel = new HomeViewModel(presenter);
            HomeViewModelLoadsKt.loadCategoryRooms(viewModel, 2);
            AppHarness.idleUntil(() -> viewModel.partyListResult.getValue() != null);

            List<String> names = new ArrayList<>();
            for (PartyListBean.Room r : viewModel.partyListResult.getValue().getRoom_list()) names.add(r.getRoom_name());
            assertEquals(List.of(name), names);
            assertEquals(2, viewModel.page); // the next page follows
        } finally {
            server.stop();
        }
    }

    /** A recommendation goes to its index (1-based, 50 rooms a page); one beyond the page's rooms waits for a later page. */
    @Test
    public void recommendationsAreInsertedAtTheirIndex() {
        HomeViewModel viewModel = new HomeViewModel(new PartyApiPresenter());
        viewModel.page = 2; // after the first page was answered
        Gson gson = new Gson();
        List<PartyListBean.Room> rooms = new ArrayList<>();
        for (int i = 1; i <= 4; i++) rooms.add(gson.fromJson("{\"room_id\":" + i + "}", PartyListBean.Room.class));
        viewModel.recommendMap.put(9, gson.fromJson("{\"index\":2,\"room\":{\"room_id\":9}}", PartyListBean.Recommend.class));
        viewModel.fillRecommendRooms(rooms);
        assertEquals(List.of(1, 9, 2, 3, 4), ids(rooms));
        assertTrue(viewModel.recommendMap.isEmpty());

        viewModel.recommendMap.put(8, gson.fromJson("{\"index\":30,\"room\":{\"room_id\":8}}", PartyListBean.Recommend.class));
        viewModel.fillRecommendRooms(rooms);
        assertEquals(List.of(1, 9, 2, 3, 4), ids(rooms));
        assertEquals(List.of(8), new ArrayList<>(viewModel.recommendMap.keySet()));
    }

    private static List<Integer> ids(List<PartyListBean.Room> rooms) {
        List<Integer> ids = new ArrayList<>();
        for (PartyListBean.Room r : rooms) ids.add(r.getRoom_id());
        return ids;
    }

    static void login(BackendServer.User u) {
        UserInfoBean info = new UserInfoBean();
        info.setUser_id((int) u.id);
        info.setNick_name(u.nickname);
        LoginManager.getInstance().saveLoginUserInfo(new LoginUserInfoBean("sig", false, u.token, info, null, u.mobile));
    }
}
