package com.star.cosmo.room.ui.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import api.ApiHolder;

import app.net.ServiceCreator;
import app.room.api.RoomApiService;
import app.user.LoginManager;

import backend.BackendServer;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.room.bean.CreateRoomBean;
import com.star.cosmo.room.bean.OnlineUserBean;

import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;

/** Job 21: the in-room lists (users in the room, kicked-out users) and the management log, paged as the screens ask. */
@RunWith(RobolectricTestRunner.class)
public class RoomRankTest {

    @Test
    public void roomListsAndManagementLogFollowTheRoom() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            BackendServer.User owner = server.newUser("13800000211");
            BackendServer.User guest = server.newUser("13800000212");
            UserInfoBean info = new UserInfoBean();
            info.setUser_id((int) owner.id);
            LoginManager.getInstance().saveLoginUserInfo(new LoginUserInfoBean("sig", false, owner.token, info, null, owner.mobile));
            RoomApiService room = AppHarness.retrofit(server).create(RoomApiService.class);
            RequestBody create = ServiceCreator.toJsonBody(new JSONObject().put("room_name", "夜谈").put("room_category_id", 1));
            BaseResponse<CreateRoomBean> created = AppHarness.await((s, c) -> room.createRoom(create, c));
            int roomId = created.getData().getRoom_id();
            RequestBody kick = ServiceCreator.toJsonBody(new JSONObject().put("room_id", roomId).put("to_user_id", guest.id));
            AppHarness.await((s, c) -> room.removeUser(kick, c));

            // built as the app's view-model factory builds it
            ApiHolder holder = new ApiHolder();
            holder.mApi = room;
            RankViewModel vm = new RankViewModel(holder);

            // as RankOnlineFragment asks: user group 0, the users in the room
            vm.loadOnlineUsers(roomId, 1, 0);
            AppHarness.idleUntil(() -> vm.onlineUsers.getValue() != null);
            OnlineUserBean users = vm.onlineUsers.getValue();
            assertEquals(1, users.getList().size());
            assertEquals((int) owner.id, users.getList().get(0).getUser_id());
            assertEquals(1, users.getList().get(0).getType());

            // as RoomRankFragment asks: user group 2, the users kicked out
            vm.onlineUsers.setValue(null);
            vm.loadOnlineUsers(roomId, 1, 2);
            AppHarness.idleUntil(() -> vm.onlineUsers.getValue() != null);
            assertEquals((int) guest.id, vm.onlineUsers.getValue().getList().get(0).getUser_id());

            // as RankOperationFragment asks: the management log, newest first
            vm.loadContribution(roomId, 1);
            AppHarness.idleUntil(() -> vm.opLog.getValue() != null);
            assertEquals(1, vm.opLog.getValue().getList().size());
            assertTrue(vm.opLog.getValue().getList().get(0).contains("踢出了 " + guest.nickname));

            // a page past the end is an empty, ended page
            vm.opLog.setValue(null);
            vm.loadContribution(roomId, 2);
            AppHarness.idleUntil(() -> vm.opLog.getValue() != null);
            assertTrue(vm.opLog.getValue().is_ended());
            assertTrue(vm.opLog.getValue().getList().isEmpty());
        } finally {
            server.stop();
        }
    }

    @Test
    public void roomStatisticsCoverTheChosenRoomAndTimes() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            BackendServer.User owner = server.newUser("13800000213");
            UserInfoBean info = new UserInfoBean();
            info.setUser_id((int) owner.id);
            LoginManager.getInstance().saveLoginUserInfo(new LoginUserInfoBean("sig", false, owner.token, info, null, owner.mobile));
            RoomApiService room = AppHarness.retrofit(server).create(RoomApiService.class);
            RequestBody create = ServiceCreator.toJsonBody(new JSONObject().put("room_name", "夜谈"));
            BaseResponse<CreateRoomBean> created = AppHarness.await((s, c) -> room.createRoom(create, c));
            ApiHolder holder = new ApiHolder();
            holder.mApi = room;
            RankViewModel vm = new RankViewModel(holder);

            // as RankStatisticsFragment asks: room id, then the start and end seconds
            long now = System.currentTimeMillis() / 1000;
            vm.loadRoomStat(created.getData().getRoom_id(), (int) (now - 3600), (int) (now + 3600));
            AppHarness.idleUntil(() -> vm.roomStat.getValue() != null);
            assertEquals(1, vm.roomStat.getValue().getTotal_visitor());
            assertEquals(0, vm.roomStat.getValue().getTotal_flow());
        } finally {
            server.stop();
        }
    }
}
