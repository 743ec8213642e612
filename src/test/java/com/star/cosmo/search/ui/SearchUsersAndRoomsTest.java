package com.star.cosmo.search.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.net.ServiceCreator;
import app.search.api.SearchApiService;
import app.search.task.SearchRepository;
import app.user.LoginManager;

import backend.BackendServer;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.room.bean.CreateRoomBean;
import com.star.cosmo.search.bean.ResultEntity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import retrofit2.Retrofit;

import top.symimi.mycy.AppHarness;

/** Job 12: search by number finds the room and the user; following the user found marks it followed. */
@RunWith(RobolectricTestRunner.class)
public class SearchUsersAndRoomsTest {

    @Test
    public void searchFindsRoomAndUserAndFollows() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            BackendServer.User owner = server.newUser("13800000121");
            login(owner);
            Retrofit retrofit = AppHarness.retrofit(server);
            okhttp3.RequestBody room = ServiceCreator.toJsonBody(new JSONObject().put("room_name", "搜索房").put("room_category_id", 1));
            BaseResponse<CreateRoomBean> created = AppHarness.await((scope, c) -> retrofit.create(app.room.api.RoomApi.class).createRoom(room, c));
            int roomNumber = created.getData().getRoom_number();
            login(server.newUser("13800000122")); // the searcher

            SearchRepository repository = new SearchRepository(); // as the view-model factory wires it
            repository.api = retrofit.create(SearchApiService.class);
            SearchViewModel viewModel = new SearchViewModel(repository);
            viewModel.search(String.valueOf(roomNumber));
            AppHarness.idleUntil(() -> viewModel.getResultsLiveData().getValue() != null);
            List<ResultEntity> rooms = viewModel.getResultsLiveData().getValue();
            assertEquals(1, rooms.size());
            assertEquals(0, rooms.get(0).getType());
            assertEquals("搜索房", rooms.get(0).getRoom().getRoom_name());

            viewModel.search(String.valueOf(owner.id));
            AppHarness.idleUntil(() -> viewModel.getResultsLiveData().getValue() != rooms);
            ResultEntity user = viewModel.getResultsLiveData().getValue().get(0);
            assertEquals(1, user.getType());
            assertEquals(owner.id, user.getUser().getUser_id());
            assertEquals(true, user.getUser().is_live());

            viewModel.follow(user.getUser().getUser_id());
            AppHarness.idleUntil(() -> user.getUser().getFollow_status() == 10);
            assertEquals(10, user.getUser().getFollow_status());

            // an empty search: the server's message is shown and the results stay
            List<ResultEntity> before = viewModel.getResultsLiveData().getValue();
            viewModel.search(" ");
            AppHarness.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
            assertSame(before, viewModel.getResultsLiveData().getValue());
        } finally {
            server.stop();
        }
    }

    private static void login(BackendServer.User u) {
        UserInfoBean info = new UserInfoBean();
        info.setUser_id((int) u.id);
        info.setNick_name(u.nickname);
        LoginManager.getInstance().saveLoginUserInfo(new LoginUserInfoBean("sig", false, u.token, info, null, u.mobile));
    }
}
