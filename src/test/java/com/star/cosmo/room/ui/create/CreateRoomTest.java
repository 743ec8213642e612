package com.star.cosmo.room.ui.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.room.api.RoomApiService;
import app.user.LoginManager;
import app.util.ViewModelLaunchKt;

import backend.BackendServer;

import com.star.cosmo.common.LoadingState;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.room.bean.CreateRoomBean;
import com.star.cosmo.room.bean.RoomSettingBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import room.create.CreateRoomCoroutine2;
import room.create.RoomBgCoroutine2;
import room.create.RoomCategoryFetch;
import room.create.RoomRepository;

import top.symimi.mycy.AppHarness;

/** Job 14: the create-room form loads categories and backgrounds, checks its fields, and creates the room. */
@RunWith(RobolectricTestRunner.class)
public class CreateRoomTest {

    /** The view model as the app's view-model factory builds it, its repository on the room API of the backend. */
    private static CreateRoomViewModel viewModel(BackendServer server, String mobile) {
        BackendServer.User user = server.newUser(mobile);
        UserInfoBean info = new UserInfoBean();
        info.setUser_id((int) user.id);
        LoginManager.getInstance().saveLoginUserInfo(new LoginUserInfoBean("sig", false, user.token, info, null, mobile));
        RoomRepository repository = new RoomRepository();
        repository.setApi(AppHarness.retrofit(server).create(RoomApiService.class));
        return new CreateRoomViewModel(repository);
    }

    /** Fills the form as the screen's pickers and text watchers do. */
    private static void fill(CreateRoomViewModel vm, int categoryId, String bgPath) {
        vm.roomName.setValue("room/cover/1.png"); // the uploaded cover
        vm.roomType = "星空夜谈";                  // the title field
        vm.categoryId.setValue(categoryId);
        vm.roomCover = "欢迎来玩";                  // the notice field
        vm.roomNotice.setValue(bgPath);            // the picked background
    }

    @Test
    public void ownerCreatesRoomFromLoadedCategoriesAndBackgrounds() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            CreateRoomViewModel vm = viewModel(server, "13800000141");
            // as the screen's setupListeners
            ViewModelLaunchKt.launch(vm, (scope, c) -> new RoomCategoryFetch(vm, 1).fetch(c));
            ViewModelLaunchKt.launch(vm, (scope, c) -> new RoomBgCoroutine2(vm, 1).invoke(c));
            AppHarness.idleUntil(() -> vm.categories.getValue() != null && vm.roomBg.getValue() != null);
            List<RoomSettingBean.RoomSetting.Category> categories = vm.categories.getValue();
            assertEquals(2, categories.size());
            assertEquals("交友", categories.get(0).getName());
            assertTrue(categories.get(1).isSelect());
            assertEquals(2, vm.roomBg.getValue().size());

            fill(vm, categories.get(0).getId(), vm.roomBg.getValue().get(0).getPath());
            assertTrue(vm.validate());
            // as the start button does
            ViewModelLaunchKt.launch(vm, new CreateRoomCoroutine2(vm, 1, null));
            AppHarness.idleUntil(() -> vm.createRoom.getValue() != null);
            CreateRoomBean room = vm.createRoom.getValue();
            assertEquals("星空夜谈", room.getRoom_name());
            assertEquals("欢迎来玩", room.getNotice());
            assertEquals("room/cover/1.png", room.getCover_path());
            assertEquals("room/bg/1.png", room.getBg_path());
            assertEquals(1, room.getRoom_category_id());
            assertEquals(LoadingState.HIDE, vm.loadingState.getValue());
        } finally {
            server.stop();
        }
    }

    @Test
    public void incompleteFormIsRefusedAndServerRefusalIsShown() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            CreateRoomViewModel vm = viewModel(server, "13800000142");
            // the first missing field's code: cover, title, category, notice, background
            assertFalse(vm.validate());
            ShadowLooper.idleMainLooper();
            assertEquals(Integer.valueOf(1), vm.errorCode.getValue());
            vm.roomName.setValue("room/cover/1.png");
            vm.roomType = "星空夜谈";
            vm.categoryId.setValue(0);
            assertFalse(vm.validate());
            ShadowLooper.idleMainLooper();
            assertEquals(Integer.valueOf(3), vm.errorCode.getValue());
            vm.categoryId.setValue(1);
            vm.roomCover = "欢迎来玩";
            assertFalse(vm.validate());
            ShadowLooper.idleMainLooper();
            assertEquals(Integer.valueOf(5), vm.errorCode.getValue());

            // a user who already has a room is refused: the server's message is shown, no room is set
            fill(vm, 1, "room/bg/1.png");
            ViewModelLaunchKt.launch(vm, new CreateRoomCoroutine2(vm, 1, null));
            AppHarness.idleUntil(() -> vm.createRoom.getValue() != null);
            vm.createRoom.setValue(null);
            ViewModelLaunchKt.launch(vm, new CreateRoomCoroutine2(vm, 1, null));
            AppHarness.idleUntil(() -> "你已经创建过房间".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            assertEquals("你已经创建过房间", ShadowToast.getTextOfLatestToast());
            assertNull(vm.createRoom.getValue());
            assertEquals(LoadingState.HIDE, vm.loadingState.getValue());
        } finally {
            server.stop();
        }
    }
}
