package com.star.cosmo.room.ui.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.net.ApiService;
import app.room.api.RoomApiService;

import backend.BackendServer;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.CreateRoomBean;
import com.star.cosmo.room.bean.ManagerSettingEntity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import retrofit2.Retrofit;

import room.manager.ManagerRequest;
import room.manager.SetAdminJob;
import room.manager.ViewModelRoomUserListCoroutineKt;

import top.symimi.mycy.AppHarness;

import static room.sortmic.SortMicQueueTest.json;
import static room.sortmic.SortMicQueueTest.login;

import room.sortmic.SortMicRepository;

/** Job 22: the owner makes a user in the room an admin in ManagerSettingActivity's view model; its list shows admins first. */
@RunWith(RobolectricTestRunner.class)
public class RoomAdminManagementTest {

    @Test
    public void ownerSetsAdminAndListShowsAdminsThenOnlineUsers() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            Retrofit retrofit = AppHarness.retrofit(server);
            // wired as CosmoViewModelFactory's case 12 wires it (the factory itself does not compile yet)
            ManagerRequest request = new ManagerRequest();
            request.service = retrofit.create(RoomApiService.class);
            ManagerSettingViewModel viewModel = new ManagerSettingViewModel(request);
            BackendServer.User owner = server.newUser("13800000011");
            BackendServer.User guest = server.newUser("13800000012");

            login(owner);
            BaseResponse<CreateRoomBean> created = AppHarness.await((s, c) -> viewModel.repository.service.createRoom(
                    SortMicRepository.Companion.toRequestBody(json("room_name", "管理房")), c));
            int roomId = created.getData().getRoom_id();
            login(guest);
            ApiService api = retrofit.create(ApiService.class);
            AppHarness.await((s, c) -> api.enterRoom(SortMicRepository.Companion.toRequestBody(json("room_id", roomId)), c));

            // a guest may not set admins: the server's message is shown and the list is not refreshed
            AppHarness.await((s, c) -> new SetAdminJob(viewModel, (int) owner.id, roomId, 1).invoke(c));
            assertEquals("只有房主可以设置管理员", ShadowToast.getTextOfLatestToast());
            assertNull(viewModel.refreshTrigger.getValue());

            login(owner);
            AppHarness.await((s, c) -> new SetAdminJob(viewModel, (int) guest.id, roomId, 1).invoke(c));
            assertEquals(Boolean.TRUE, viewModel.refreshTrigger.getValue());

            viewModel.page = 1;
            AppHarness.await((s, c) -> BuildersKt.withContext(Dispatchers.getMain(),
                    (s2, c2) -> ViewModelRoomUserListCoroutineKt.ViewModelRoomUserListCoroutine(viewModel, roomId, c2), c));
            List<ManagerSettingEntity> list = viewModel.managerList.getValue();
            assertEquals("管理员(1)", list.get(0).getName());
            assertEquals(guest.id, (long) list.get(1).getUser().getUser_id());
            assertEquals("房间在线用户(2)", list.get(2).getName());
            assertEquals(5, list.size());
            assertFalse(list.get(3).getAdmin());
            assertTrue(list.get(4).getAdmin());
        } finally {
            server.stop();
        }
    }
}
