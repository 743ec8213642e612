package room.roombase.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.net.ServiceCreator;
import app.room.api.RoomApiService;

import backend.BackendServer;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.CreateRoomBean;
import com.star.cosmo.room.bean.RoomInfoBean;

import kotlinx.coroutines.flow.FlowKt;

import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;

/** Job 20: the owner starts a PK through the room's repository; the room's info then shows it running. */
@RunWith(RobolectricTestRunner.class)
public class RoomPkTest {

    @Test
    public void ownerStartsPkAndOthersAreRefused() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            BackendServer.User owner = server.newUser("13800000201");
            BackendServer.User guest = server.newUser("13800000202");
            AppHarness.logIn(owner);
            RoomApiService api = AppHarness.retrofit(server).create(RoomApiService.class);
            RequestBody create = ServiceCreator.toJsonBody(new JSONObject().put("room_name", "PK房"));
            BaseResponse<CreateRoomBean> created = AppHarness.await((s, c) -> api.createRoom(create, c));
            int roomId = created.getData().getRoom_id();
            // the owner's PK model, as the PK model switch sends it
            RequestBody model = ServiceCreator.toJsonBody(new JSONObject().put("room_id", roomId)
                    .put("model_type", 2).put("pk_duration", 300).put("punish_duration", 60));
            AppHarness.await((s, c) -> api.updateRoomSetting(model, c));

            // the room view model's repository, on the room API
            RoomApiHolder holder = new RoomApiHolder();
            holder.mApi = api;
            RoomService service = new RoomService(holder);
            BaseResponse<?> started = AppHarness.await((s, c) -> FlowKt.first(service.startPK(roomId), c));
            assertEquals(200, started.getCode());
            BaseResponse<RoomInfoBean> info = AppHarness.await((s, c) -> FlowKt.first(service.getRoomInfo(roomId), c));
            assertNotEquals(0, info.getData().getPk_id());
            assertEquals(2, info.getData().getModel_type());
            assertEquals(300, info.getData().getPk_duration());

            AppHarness.logIn(guest);
            BaseResponse<?> refused = AppHarness.await((s, c) -> FlowKt.first(service.startPK(roomId), c));
            assertEquals(400, refused.getCode());
            assertEquals("只有房主可以开启PK", refused.getMsg());
        } finally {
            server.stop();
        }
    }
}
