package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;

/** Job 8: the home tab lists the live rooms; a click on one enters it and opens the room screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeRoomListTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeListsLiveRoomsAndAClickEntersOne() throws Exception {
        int room = HomeScreens.liveRoom(server, "13900000081", "夜聊房", 2);
        JobHarness.INSTANCE.login(server, "13800000081");

        MainActivity main = HomeScreens.openHome();
        RecyclerView list = HomeScreens.recommendList(main);
        assertTrue(HomeScreens.shows(list, "夜聊房"));
        View row = list.findViewHolderForAdapterPosition(3).itemView;
        assertTrue(AppHarness.visibleTexts(row).contains("夜聊房"));
        row.performClick();

        Intent next = HomeScreens.nextStart();
        assertEquals(RoomCommonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(room, next.getIntExtra("extraRoomId", 0));
    }
}
