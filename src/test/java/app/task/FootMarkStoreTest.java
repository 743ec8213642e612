package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeScreens;
import app.room.RoomManager;

import backend.BackendServer;

import com.star.cosmo.home.bean.FootMarkBean;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;

/** Job 11: a room the voice room reports entered is kept as a footprint on the device, shown on the home tab, and entered again from there. */
@RunWith(RobolectricTestRunner.class)
public class FootMarkStoreTest {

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
    public void enteredRoomShowsAsFootprintAndIsEnteredFromIt() throws Exception {
        int room = HomeScreens.liveRoom(server, "13900000111", "足迹房", 1);
        JobHarness.INSTANCE.login(server, "13800000111");
        MainActivity main = HomeScreens.openHome();

        RoomManager.Companion.getInstance().onRoomInfoChange(roomInfo(room, "足迹房")); // as the voice room tells on entering
        View row = footmark(main, "足迹房");
        assertEquals(List.of(room), ids(FootMarkStore.holder.getInstance().getFootMarks()));
        FootMarkStore.instance = null; // read back from the device store
        assertEquals(List.of(room), ids(FootMarkStore.holder.getInstance().getFootMarks()));

        row.performClick();
        Intent next = HomeScreens.nextStart();
        assertEquals(RoomCommonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(room, next.getIntExtra("extraRoomId", 0));
    }

    static TRTCVoiceRoomDef.RoomInfo roomInfo(int id, String name) {
        TRTCVoiceRoomDef.RoomInfo info = new TRTCVoiceRoomDef.RoomInfo();
        info.roomId = id;
        info.roomName = name;
        info.coverUrl = "";
        return info;
    }

    /** The footprint item of that name in the home tab's footmark row, once shown. */
    static View footmark(MainActivity main, String name) {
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

    private static List<Integer> ids(List<FootMarkBean> list) {
        List<Integer> ids = new ArrayList<>();
        for (FootMarkBean b : list) ids.add(b.getId());
        return ids;
    }
}
