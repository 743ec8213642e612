package room.sortmic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.room.api.RoomApi;
import app.user.LoginManager;

import backend.BackendServer;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.room.bean.CreateRoomBean;
import com.star.cosmo.room.bean.SortMicBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;

/** Job 17: a user queues for the mic; the owner sees the queue and agrees or rejects through the sort-mic calls. */
@RunWith(RobolectricTestRunner.class)
public class SortMicQueueTest {

    public static void login(BackendServer.User user) {
        UserInfoBean info = new UserInfoBean();
        info.setUser_id((int) user.id);
        info.setNick_name(user.nickname);
        LoginManager.getInstance().saveLoginUserInfo(new LoginUserInfoBean("sig", false, user.token, info, null, user.mobile));
    }

    public static JSONObject json(Object... keysAndValues) {
        try {
            JSONObject o = new JSONObject();
            for (int i = 0; i < keysAndValues.length; i += 2) o.put((String) keysAndValues[i], keysAndValues[i + 1]);
            return o;
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Test
    public void ownerAgreesOrRejectsQueuedUsers() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            Application app = ApplicationProvider.getApplicationContext();
            SortMicRepository repository = new SortMicRepository(app);
            repository.setApi(AppHarness.retrofit(server).create(RoomApi.class));
            RoomApi api = repository.getApi();
            BackendServer.User owner = server.newUser("13800000001");
            BackendServer.User guest = server.newUser("13800000002");
            BackendServer.User other = server.newUser("13800000003");

            login(owner);
            BaseResponse<CreateRoomBean> created = AppHarness.await((s, c) -> api.createRoom(
                    SortMicRepository.Companion.toRequestBody(json("room_name", "排麦房")), c));
            long roomId = created.getData().getRoom_id();
            for (BackendServer.User u : new BackendServer.User[]{guest, other}) {
                login(u);
                BaseResponse<Integer> held = AppHarness.await((s, c) -> api.holdSeat(SortMicRepository.Companion.toRequestBody(
                        json("room_id", roomId, "seat_number", 3)), c));
                assertEquals(2, (int) held.getData()); // queued: the room takes seats by application
            }

            login(owner);
            BaseResponse<SortMicBean> queue = AppHarness.await((s, c) -> ApplySeatListCoroutineKt.getApplySeatList(repository,
                    json("room_id", roomId, "page", 1), c));
            assertEquals(200, queue.getCode());
            assertEquals(2, queue.getData().getList().size());
            assertEquals(guest.id, (long) queue.getData().getList().get(0).getUser_id());

            BaseResponse<Integer> agreed = AppHarness.await((s, c) -> AgreeSeatCoroutineKt.agreeSeat(repository,
                    json("room_id", roomId, "to_user_id", guest.id), c));
            assertEquals(200, agreed.getCode());
            assertTrue(agreed.getData() > 0);
            BaseResponse<?> rejected = AppHarness.await((s, c) -> RejectSeatCoroutineKt.rejectSeat(repository,
                    json("room_id", roomId, "to_user_id", other.id), c));
            assertEquals(200, rejected.getCode());
            queue = AppHarness.await((s, c) -> ApplySeatListCoroutineKt.getApplySeatList(repository,
                    json("room_id", roomId, "page", 1), c));
            assertEquals(0, queue.getData().getList().size());

            // a rejected user is no longer queued, and a guest may not agree: both come back as errors
            BaseResponse<Integer> again = AppHarness.await((s, c) -> AgreeSeatCoroutineKt.agreeSeat(repository,
                    json("room_id", roomId, "to_user_id", other.id), c));
            assertNotEquals(200, again.getCode());
            login(guest);
            BaseResponse<?> denied = AppHarness.await((s, c) -> RejectSeatCoroutineKt.rejectSeat(repository,
                    json("room_id", roomId, "to_user_id", other.id), c));
            assertNotEquals(200, denied.getCode());
        } finally {
            server.stop();
        }
    }
}
