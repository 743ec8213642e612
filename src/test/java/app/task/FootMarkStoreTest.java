package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeScreens;


import com.star.cosmo.home.bean.FootMarkBean;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.room.ui.roombase.RoomScreens;
import com.star.cosmo.room.ui.roombase.RoomTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;

/** A room entered from the home list is kept on the device as a footprint, shown on the home tab and entered from there. */
@RunWith(RobolectricTestRunner.class)
public class FootMarkStoreTest extends RoomTestBase {

    @Before
    public void setUp() throws Exception {
        FootMarkStore.instance = null;
    }

    @Test
    public void roomEnteredFromHomeShowsAsFootprint() throws Exception {
        int room = RoomScreens.createRoom(server, server.newUser("13900000111"), 2, "room_name", "足迹房"); // the recommend page lists party rooms
        RoomScreens.loginAll(server.newUser("13800000111"));
        MainActivity main = HomeScreens.openHome();
        RecyclerView list = HomeScreens.recommendList(main);
        assertTrue(HomeScreens.shows(list, "足迹房"));
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertNotNull(RoomScreens.follow()); // the room screen enters the voice room, which tells the room's info

        View footprint = footmark(main, "足迹房");
        assertEquals(room, FootMarkStore.holder.getInstance().getFootMarks().get(0).getId());
        FootMarkStore.instance = null; // read back from the device store
        assertEquals(room, FootMarkStore.holder.getInstance().getFootMarks().get(0).getId());

        Thread.sleep(1500); // EnterRoomHelper ignores an entry within 1.4 s of the one before
        footprint.performClick();
        Intent next = HomeScreens.nextStart();
        assertEquals(RoomCommonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(room, next.getIntExtra("extraRoomId", 0));
    }

    /** A footprint whose room the server no longer knows is dropped when clicked, with the server's message. */
    @Test
    public void footprintOfAGoneRoomIsDropped() throws Exception {
        JobHarness.INSTANCE.login(server, "13800000112");
        FootMarkStore.holder.getInstance().addFootMark(new FootMarkBean(99999, "消失的房", "")); // kept on the device from before
        MainActivity main = HomeScreens.openHome();

        footmark(main, "消失的房").performClick();

        JobHarness.INSTANCE.runMainUntil(() -> !ids().contains(99999) && !AppHarness.visibleTexts(HomeScreens.recommendList(main)).contains("消失的房"));
        assertFalse(ids().contains(99999));
        assertFalse(AppHarness.visibleTexts(HomeScreens.recommendList(main)).contains("消失的房"));
        assertEquals("房间不存在", ShadowToast.getTextOfLatestToast());
    }

    /** The footprint item of that name in the home tab's footmark row, once shown. */
    private static View footmark(MainActivity main, String name) {
        RecyclerView list = HomeScreens.recommendList(main);
        JobHarness.INSTANCE.runMainUntil(() -> find(list, name) != null);
        View item = find(list, name);
        if (item != null) return item;
        throw new AssertionError("no footprint " + name);
    }

    /** The shown item of a footmark list under the view whose texts include the name. */
    private static View find(View v, String name) {
        if (v.getVisibility() != View.VISIBLE || !(v instanceof android.view.ViewGroup)) return null;
        android.view.ViewGroup g = (android.view.ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (g.getId() == top.symimi.mycy.R.id.rv_footmark && AppHarness.visibleTexts(c).contains(name)) return c;
            View found = find(c, name);
            if (found != null) return found;
        }
        return null;
    }

    private static List<Integer> ids() {
        List<Integer> ids = new ArrayList<>();
        for (FootMarkBean b : FootMarkStore.holder.getInstance().getFootMarks()) ids.add(b.getId());
        return ids;
    }
}
