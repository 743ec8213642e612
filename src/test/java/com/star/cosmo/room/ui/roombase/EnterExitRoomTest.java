package com.star.cosmo.room.ui.roombase;

import static org.junit.Assert.assertEquals;

import app.net.ApiService;
import app.room.api.RoomApiService;

import backend.BackendServer;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.CreateRoomBean;
import com.star.cosmo.room.bean.OnlineUserBean;
import com.star.cosmo.room.bean.RoomInfoBean;

import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;

import room.roombase.coroutines.GetRoomInfoCoroutineKt;
import room.roombase.coroutines.RoomApiHolder;
import room.sortmic.SortMicRepository;

import top.symimi.mycy.AppHarness;

import static room.sortmic.SortMicQueueTest.json;
import static room.sortmic.SortMicQueueTest.login;

/** Job 15: a guest loads the room's info in the room host's view model, enters, and leaves; the room's online list follows. */
@RunWith(RobolectricTestRunner.class)
public class EnterExitRoomTest {

    @Test
    public void guestLoadsRoomInfoEntersAndExits() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            Retrofit retrofit = AppHarness.retrofit(server);
            // wired as CosmoViewModelFactory's case 21 wires it (the factory itself does not compile yet)
            RoomApiHolder holder = new RoomApiHolder();
            holder.mApi = retrofit.create(RoomApiService.class);
            RoomCommonViewModel viewModel = new RoomCommonViewModel(holder);
            ApiService api = retrofit.create(ApiService.class);
            BackendServer.User owner = server.newUser("13800000031");
            BackendServer.User guest = server.newUser("13800000032");

            login(owner);
            BaseResponse<CreateRoomBean> created = AppHarness.await((s, c) -> holder.getApi().createRoom(
                    SortMicRepository.Companion.toRequestBody(json("room_name", "聊天房")), c));
            int roomId = created.getData().getRoom_id();

            login(guest);
            AppHarness.await((s, c) -> GetRoomInfoCoroutineKt.getRoomInfo(viewModel, roomId, c));
            AppHarness.idleUntil(() -> viewModel.roomInfo.getValue() != null);
            RoomInfoBean info = viewModel.roomInfo.getValue();
            assertEquals("聊天房", info.getRoom_name());
            assertEquals(1, info.is_live());

            BaseResponse<RoomInfoBean> entered = AppHarness.await((s, c) -> api.enterRoom(
                    SortMicRepository.Companion.toRequestBody(json("room_id", roomId)), c));
            assertEquals(200, entered.getCode());
            assertEquals(2, onlineCount(viewModel, roomId));

            BaseResponse<String> exited = AppHarness.await((s, c) -> FlowKt.first(viewModel.repository.exitRoom(roomId), c));
            assertEquals(200, exited.getCode());
            assertEquals(1, onlineCount(viewModel, roomId));
        } finally {
            server.stop();
        }
    }

    private static int onlineCount(RoomCommonViewModel viewModel, int roomId) throws Exception {
        BaseResponse<OnlineUserBean> users = AppHarness.await((s, c) ->
                FlowKt.first(viewModel.repository.getRoomUserList(roomId, 0, 1, 20), c));
        return users.getData().getCount();
    }
}
