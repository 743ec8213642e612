package com.star.cosmo.room.ui.rank;

import static org.junit.Assert.assertEquals;

import api.ApiHolder;

import app.net.ServiceCreator;
import app.room.api.RoomApi;
import app.user.LoginManager;

import backend.BackendServer;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.room.bean.AchievementBean;
import com.star.cosmo.room.bean.CreateRoomBean;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import retrofit2.Retrofit;

import top.symimi.mycy.AppHarness;

/** Job 13: the global achievement board (as GlobalAchieveFragment loads it: today) ranks senders by the gifts they sent. */
@RunWith(RobolectricTestRunner.class)
public class GlobalRankTest {

    @Test
    public void achievementBoardRanksTodaysSenders() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            BackendServer.User owner = server.newUser("13800000131");
            BackendServer.User big = server.newUser("13800000132");
            BackendServer.User small = server.newUser("13800000133");
            big.diamonds = 2000;
            small.diamonds = 100;
            Retrofit retrofit = AppHarness.retrofit(server);
            RoomApi roomApi = retrofit.create(RoomApi.class);
            login(owner);
            RequestBody create = ServiceCreator.toJsonBody(new JSONObject().put("room_name", "榜单房").put("room_category_id", 1));
            BaseResponse<CreateRoomBean> room = AppHarness.await((scope, c) -> roomApi.createRoom(create, c));
            send(roomApi, small, room.getData().getRoom_id(), 2, 1, owner); // 10
            send(roomApi, big, room.getData().getRoom_id(), 3, 2, owner); // 1040

            ApiHolder holder = new ApiHolder(); // as the view-model factory wires it
            holder.mApi = roomApi;
            RankViewModel viewModel = new RankViewModel(holder);
            viewModel.loadAchievement(2);
            AppHarness.idleUntil(() -> viewModel.achievement.getValue() != null);

            List<AchievementBean.AchievementBeanItem> board = viewModel.achievement.getValue();
            assertEquals(2, board.size());
            assertEquals(big.id, board.get(0).getSender_user_id());
            assertEquals(1040, board.get(0).getGift_total_value());
            assertEquals(small.id, board.get(1).getSender_user_id());
            assertEquals(1030, board.get(1).getGap_to_pre_one());
        } finally {
            server.stop();
        }
    }

    private static void send(RoomApi api, BackendServer.User from, int roomId, int giftId, int num, BackendServer.User to) throws Exception {
        login(from);
        RequestBody body = ServiceCreator.toJsonBody(new JSONObject().put("room_id", roomId).put("gift_id", giftId).put("num", num)
                .put("user_info", new JSONArray().put(new JSONObject().put("user_id", to.id))));
        BaseResponse<String> answer = AppHarness.await((scope, c) -> api.giftReward(body, c));
        assertEquals(200, answer.getCode());
    }

    private static void login(BackendServer.User u) {
        UserInfoBean info = new UserInfoBean();
        info.setUser_id((int) u.id);
        info.setNick_name(u.nickname);
        LoginManager.getInstance().saveLoginUserInfo(new LoginUserInfoBean("sig", false, u.token, info, null, u.mobile));
    }
}
