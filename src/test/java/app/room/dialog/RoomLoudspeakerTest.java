package app.room.dialog;

import static org.junit.Assert.assertEquals;

import app.user.LoginManager;

import backend.BackendServer;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.BroadcastBean;
import com.star.cosmo.room.bean.LoudSpeakerFreeBean;
import com.star.cosmo.room.bean.UserBalance;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;

/** Job 25: the loudspeaker dialog reads the free uses, then sends a broadcast, paid in diamonds when none is free. */
@RunWith(RobolectricTestRunner.class)
public class RoomLoudspeakerTest {

    @Test
    public void broadcastIsSentAndPaidThenRefusedWithoutBalance() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            BackendServer.User user = server.newUser("13800000025");
            user.diamonds = 150;
            RoomCommonRepository repository = RoomGiftSendTest.loggedInRepository(server, user);

            BaseResponse<LoudSpeakerFreeBean> free = AppHarness.await((s, c) -> BroadcastKvCoroutineKt.broadcastKvCoroutine(repository, new JSONObject(), c));
            assertEquals(200, free.getCode());
            assertEquals(0, free.getData().getSmall_broadcast());

            // as the dialog's send builds it
            JSONObject params = new JSONObject().put("room_id", 7).put("type", 1).put("content", "大家好");
            BaseResponse<BroadcastBean> sent = AppHarness.await((s, c) -> SendBroadcastMsgCoroutineKt.sendBroadcastMsgCoroutine(repository, params, c));
            assertEquals(200, sent.getCode());
            assertEquals("大家好", sent.getData().getContent());
            assertEquals(user.id, sent.getData().getForm_user_id());

            // 50 diamonds left: the server's refusal reaches the caller
            BaseResponse<?> refused = AppHarness.await((s, c) -> SendBroadcastMsgCoroutineKt.sendBroadcastMsgCoroutine(repository, params, c));
            assertEquals(400, refused.getCode());
            BaseResponse<UserBalance> balance = AppHarness.await((s, c) -> repository.getBalances(c));
            assertEquals(50, balance.getData().getDiamond());
        } finally {
            LoginManager.getInstance().logout();
            server.stop();
        }
    }
}
