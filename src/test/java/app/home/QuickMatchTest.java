package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.home.api.HomeApiService;
import app.net.ServiceCreator;

import backend.BackendServer;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.home.bean.RandomRoomBean;
import com.star.cosmo.room.bean.CreateRoomBean;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;

import top.symimi.mycy.AppHarness;

/** Job 9: quick match asks for a random live room of a category; a category without rooms answers an error. */
@RunWith(RobolectricTestRunner.class)
public class QuickMatchTest {

    @Test
    public void randomRoomIsALiveRoomOfTheCategory() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            BackendServer.User owner = server.newUser("13800000091");
            HomeRoomListTest.login(owner);
            Retrofit retrofit = AppHarness.retrofit(server);
            okhttp3.RequestBody room = ServiceCreator.toJsonBody(new JSONObject().put("room_name", "匹配").put("room_category_id", 3));
            BaseResponse<CreateRoomBean> created = AppHarness.await((scope, c) -> retrofit.create(app.room.api.RoomApi.class).createRoom(room, c));
            int roomId = created.getData().getRoom_id();

            PartyApiPresenter presenter = new PartyApiPresenter();
            presenter.mApi = retrofit.create(HomeApiService.class);
            BaseResponse<RandomRoomBean> match = fetch(new RandPartyRoomFetch(3, presenter));
            assertEquals(200, match.getCode());
            assertTrue(match.getData().getRandRoomIdList().contains(match.getData().getRoom_id()));
            assertTrue(match.getData().getRandRoomIdList().contains(roomId));

            BaseResponse<RandomRoomBean> none = fetch(new RandPartyRoomFetch(99, presenter));
            assertEquals(500, none.getCode());
            assertEquals("暂无可进入的房间", none.getMsg());
        } finally {
            server.stop();
        }
    }

    private static BaseResponse<RandomRoomBean> fetch(RandPartyRoomFetch fetch) throws Exception {
        Object[] answer = new Object[1];
        AppHarness.await((scope, c) -> fetch.invoke((value, k) -> {
            answer[0] = value;
            return Unit.INSTANCE;
        }, c));
        @SuppressWarnings("unchecked")
        BaseResponse<RandomRoomBean> r = (BaseResponse<RandomRoomBean>) answer[0];
        return r;
    }
}
