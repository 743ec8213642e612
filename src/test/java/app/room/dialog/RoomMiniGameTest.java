package app.room.dialog;

import static org.junit.Assert.assertEquals;

import app.user.LoginManager;

import backend.BackendServer;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameActBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;

/** Job 27: a mini-game dialog loads its activity and the coin its draws are bought with; an unknown one is refused. */
@RunWith(RobolectricTestRunner.class)
public class RoomMiniGameTest {

    @Test
    public void activityLoadsItsCoinAndUnknownActivityIsRefused() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            RoomCommonRepository repository = RoomGiftSendTest.loggedInRepository(server, server.newUser("13800000027"));
            BaseResponse<GameActBean> act = AppHarness.await((s, c) -> repository.getActivity(1, c));
            assertEquals(200, act.getCode());
            assertEquals("扭蛋机", act.getData().getName());
            assertEquals(1, act.getData().getGoods_list().getAct_id());
            assertEquals("扭蛋币", act.getData().getGoods_list().getGoods_name());
            assertEquals(20, act.getData().getGoods_list().getPrice());

            BaseResponse<GameActBean> unknown = AppHarness.await((s, c) -> repository.getActivity(99, c));
            assertEquals(400, unknown.getCode());
        } finally {
            LoginManager.getInstance().logout();
            server.stop();
        }
    }
}
