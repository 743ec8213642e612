package imlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.star.cosmo.common.event.LoginCallbackEvent;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import top.symimi.mycy.AppHarness;

/**
 * Job 6: the IM/voice login after the app login, as ImTrtcAppProxy starts it: TRTC login with TrtcLoginCallback, which
 * reports the result as a LoginCallbackEvent and joins the world channel group.
 */
@RunWith(RobolectricTestRunner.class)
public class ImLoginTest {

    public static final class Events {
        public final List<LoginCallbackEvent> seen = new ArrayList<>();

        @Subscribe
        public void onEvent(LoginCallbackEvent event) {
            seen.add(event);
        }
    }

    @Test
    public void trtcLoginReportsAndJoinsWorldChannel() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            TRTCVoiceRoom.sharedInstance(app).login(1400000000, "1001", "usersig-1001",
                    new TrtcLoginCallback(LoginResultHandler.instance));
            AppHarness.idleUntil(() -> !events.seen.isEmpty());
            assertEquals(new LoginCallbackEvent(0, "login success"), events.seen.get(0));

            // a message to the world channel now shows among the user's conversations
            V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("大家好"),
                    null, "@TGS#_WorldChannel", 0, false, null, null);
            List<String> ids = new ArrayList<>();
            V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
                @Override
                public void onSuccess(V2TIMConversationResult result) {
                    for (V2TIMConversation c : result.getConversationList()) ids.add(c.getConversationID());
                }

                @Override
                public void onError(int code, String desc) {
                    ids.add("error " + code);
                }
            });
            AppHarness.idleUntil(() -> !ids.isEmpty());
            assertTrue(ids.toString(), ids.contains("group_@TGS#_WorldChannel"));
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }
}
