package com.star.cosmo.room.ui.roombase;

import static org.junit.Assert.assertEquals;

import app.room.api.RoomApiService;

import backend.BackendServer;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.CreateRoomBean;

import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import room.roombase.coroutines.RoomApiHolder;
import room.sortmic.SortMicRepository;

import top.symimi.mycy.AppHarness;

import static room.sortmic.SortMicQueueTest.json;
import static room.sortmic.SortMicQueueTest.login;

/** Job 16: the owner and an admin take seats through the room repository; a taken or missing seat is refused. */
@RunWith(RobolectricTestRunner.class)
public class TakeSeatTest {

    @Test
    public void seatIsTakenOnceAndMissingSeatRefused() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            RoomApiHolder holder = new RoomApiHolder();
            holder.mApi = AppHarness.retrofit(server).create(RoomApiService.class);
            RoomCommonViewModel viewModel = new RoomCommonViewModel(holder);
            BackendServer.User owner = server.newUser("13800000041");
            BackendServer.User admin = server.newUser("13800000042");

            login(owner);
            BaseResponse<CreateRoomBean> created = AppHarness.await((s, c) -> holder.getApi().createRoom(
                    SortMicRepository.Companion.toRequestBody(json("room_name", "麦位房")), c));
            int roomId = created.getData().getRoom_id();
            AppHarness.await((s, c) -> holder.getApi().setRoomAdmin(SortMicRepository.Companion.toRequestBody(
                    json("room_id", roomId, "to_user_id", admin.id, "is_set_admin", 1)), c));
            assertEquals(1, (int) hold(viewModel, roomId, 0).getData());

            login(admin);
            BaseResponse<Integer> taken = hold(viewModel, roomId, 0);
            assertEquals(500, taken.getCode());
            assertEquals("该麦位已有人", taken.getMsg());
            assertEquals("麦位不存在", hold(viewModel, roomId, 9).getMsg());
            assertEquals(1, (int) hold(viewModel, roomId, 2).getData());
        } finally {
            server.stop();
        }
    }

    private static BaseResponse<Integer> hold(RoomCommonViewModel viewModel, int roomId, int seat) throws Exception {
        return AppHarness.await((s, c) -> FlowKt.first(viewModel.repository.holdSeat(roomId, seat), c));
    }
}
