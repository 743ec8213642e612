package com.star.cosmo.room.ui.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import backend.BackendServer;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.room.ui.rank.room.VoiceRoomRankActivity;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.room.ui.roombase.RoomScreens;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** Job 21: from the room's title its owner opens the room's rank screen; its first board lists the users in the room. */
@RunWith(RobolectricTestRunner.class)
public class RoomRankTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startBackend();
        RoomScreens.reset();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void ownerOpensTheRankScreenFromTheRoomAndSeesWhoIsOnline() throws Exception {
        BackendServer.User owner = server.newUser("13800000211");
        BackendServer.User guest = server.newUser("13800000212");
        int roomId = RoomScreens.createRoom(server, owner, 0);
        RoomScreens.loginAll(guest);
        RoomScreens.enter(RoomScreens.opener(), roomId);
        RoomScreens.reset();
        RoomScreens.loginAll(owner);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);

        room.findViewById(R.id.ll_top_avatars).performClick();
        Application app = ApplicationProvider.getApplicationContext();
        Intent[] started = new Intent[1];
        JobHarness.INSTANCE.runMainUntil(() -> (started[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null
                || (started[0] = Shadows.shadowOf(room).getNextStartedActivity()) != null);
        Intent next = started[0];
        assertEquals(VoiceRoomRankActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(roomId, next.getIntExtra("extraRoomId", 0));
        VoiceRoomRankActivity rank = Robolectric.buildActivity(VoiceRoomRankActivity.class, next).setup().get();

        TabLayout tabs = rank.findViewById(R.id.tabLayout);
        assertEquals(8, tabs.getTabCount());   // the owner sees every board
        assertEquals("在线", String.valueOf(tabs.getTabAt(0).getText()));
        View root = rank.getWindow().getDecorView();
        JobHarness.INSTANCE.runMainUntil(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return AppHarness.visibleTexts(root).contains(guest.nickname);
        });
        List<String> shown = AppHarness.visibleTexts(root);
        assertTrue(shown.toString(), shown.contains("在线用户：2"));
        assertTrue(shown.toString(), shown.contains(owner.nickname));
        assertTrue(shown.toString(), shown.contains(guest.nickname));
    }
}
