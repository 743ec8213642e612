/*
 * A Robolectric test showing that reaching the main screen logs the user in to IM and joins the
 * world channel. An EventBus subscriber registered in setUp records each LoginCallbackEvent and is
 * unregistered in tearDown. The test logs in through JobHarness, follows the launcher to
 * MainActivity, and waits for the first login event. It then checks the IM login user and sends a
 * group message as another user to confirm the channel delivers it.
 */
package imlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.account.AccountApp;

import backend.BackendServer;

import com.star.cosmo.common.event.LoginCallbackEvent;
import com.star.cosmo.main.ui.MainActivity;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;

/** Once a logged-in user reaches the main screen, IM and TRTC log in as that user and the world channel group is joined. */
@RunWith(RobolectricTestRunner.class)
public class ImLoginTest extends BackendTestBase {

    /**
     * Holds subscribers in a public static class; seen keeps the events in the order they were
     * posted.
     */
    public static final class Events {
        public final List<LoginCallbackEvent> seen = new ArrayList<>();

        @Subscribe
        public void onEvent(LoginCallbackEvent event) {
            seen.add(event);
        }
    }

    private final Events events = new Events();

    @Before
    public void setUp() throws Exception {
        // Clears any logged-in account, so the only session is the one this test creates.
        AccountApp.nobodyLoggedIn();
        // Registered before the launcher starts, so an event posted during startup is not missed.
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        // Unregistered so the process-wide default bus keeps no subscriber from this test.
        EventBus.getDefault().unregister(events);
    }

    @Test
    public void mainScreenLogsInToImAndJoinsWorldChannel() throws Exception {
        BackendServer.User user = JobHarness.INSTANCE.login(server, "13800001001");
        Activity main = AppHarness.followStart(AppHarness.startLauncher());
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        JobHarness.INSTANCE.runMainUntil(() -> !events.seen.isEmpty());
        // Comparing whole events relies on LoginCallbackEvent's equals; code 0 with "login
        // success" is expected first.
        assertEquals(new LoginCallbackEvent(0, "login success"), events.seen.get(0));
        assertEquals(String.valueOf(user.id), V2TIMManager.getInstance().getLoginUser());

        // a message another user sends to the world channel now reaches the user
        List<String> got = new ArrayList<>();
        // The listener records only the group id of each incoming message.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                got.add(msg.getGroupID());
            }
        });
        // Sent as user "1" with no single receiver, addressed to the world channel group.
        V2TIMManager.getMessageManager().sendMessageAs("1", V2TIMManager.getMessageManager().createTextMessage("大家好"),
                null, "@TGS#_WorldChannel");
        AppHarness.idleUntil(() -> !got.isEmpty());
        assertEquals(List.of("@TGS#_WorldChannel"), got);
    }
}
