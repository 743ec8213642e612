package app.main.repository;

import static org.junit.Assert.assertEquals;

import app.relation.MainApiService;
import app.room.api.RoomApi;
import app.ui.FollowsAndFansTest;

import backend.BackendServer;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.main.bean.GiftWallData;

import kotlinx.coroutines.flow.FlowKt;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import top.symimi.mycy.AppHarness;

/** Job 44: the gifts a user received stand on their gift wall, one entry per gift with its count. */
@RunWith(RobolectricTestRunner.class)
public class GiftWallTest {

    @Test
    public void receivedGiftsAreCountedOnTheWall() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            Retrofit retrofit = AppHarness.retrofit(server);
            BackendServer.User giver = server.newUser("13800000041"), host = server.newUser("13800000042");
            giver.diamonds = 1000;
            FollowsAndFansTest.logIn(giver);
            RoomApi room = retrofit.create(RoomApi.class);
            for (int[] gift : new int[][]{{1, 2}, {3, 1}, {1, 1}}) { // gift id, count
                RequestBody body = RequestBody.create(new JSONObject().put("gift_id", gift[0]).put("num", gift[1])
                        .put("user_info", new JSONArray().put(new JSONObject().put("user_id", host.id))).toString(),
                        okhttp3.MediaType.get("application/json"));
                assertEquals(200, ((BaseResponse<?>) AppHarness.await((scope, c) -> room.giftReward(body, c))).getCode());
            }

            ApiHolder holder = new ApiHolder(); // as createMainUserModule builds it
            holder.api = retrofit.create(MainApiService.class);
            @SuppressWarnings("unchecked")
            BaseResponse<GiftWallData> wall = (BaseResponse<GiftWallData>) AppHarness.await((scope, c) -> FlowKt.first(
                    holder.request((f, k) -> GiftWallFetchKt.giftWallFetch(f, (int) host.id, 1, holder, k)), c));
            assertEquals(4, wall.getData().getTotal());
            assertEquals(2, wall.getData().getNum());
            assertEquals("玫瑰", wall.getData().getList().get(0).getName());
            assertEquals(3, wall.getData().getList().get(0).getNum());
        } finally {
            server.stop();
        }
    }
}
