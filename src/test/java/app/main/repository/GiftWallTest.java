package app.main.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import app.mine.Screens;

import backend.BackendServer;

import app.gift.GiftWallAdapter;
import app.gift.GiftWallFragment;
import app.profile.PersonalHomeDataFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import com.star.cosmo.main.gift.GiftWallActivity;
import com.star.cosmo.main.user.PersonalHomePageActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** The gifts a user received stand on their gift wall screen, opened from their home page's gift wall header. */
@RunWith(RobolectricTestRunner.class)
public class GiftWallTest extends BackendTestBase {

    @Before
    public void setUp() throws Exception {
        AppHarness.routeFromThisApp();
    }

    @Test
    public void receivedGiftsShowOnTheWall() throws Exception {
        BackendServer.User host = server.newUser("13800000042");
        BackendServer.User giver = JobHarness.INSTANCE.login(server, "13800000041");
        giver.diamonds = 1000;
        for (int[] gift : new int[][]{{1, 2}, {1, 1}}) { // gift id, count: given in a room
            AppHarness.post(server, giver, "v1/gift/reward", "{\"gift_id\":" + gift[0] + ",\"num\":" + gift[1]
                    + ",\"user_info\":[{\"user_id\":" + host.id + "}]}");
        }

        PersonalHomePageActivity home;
        PersonalHomeDataFragment data;
        synchronized (server) { // the server answers (one call at a time, under this lock) only after the data tab's view is made
            home = Screens.open(PersonalHomePageActivity.class, Screens.extra("extraCommon", (int) host.id));
            ((com.drake.statelayout.StateLayout) home.findViewById(R.id.stateLayout)).showContent(); // the tabs are laid out while the page waits
            data = Screens.waitFragment(home, PersonalHomeDataFragment.class);
            Screens.until(() -> data.bound);
        }
        Screens.until(() -> data.getView() != null && !data.giftWallItems.isEmpty());
        assertFalse(data.giftWallItems.isEmpty()); // the data that came after the tab's view was made fills it
        data.getView().findViewById(R.id.lighton).performClick();
        GiftWallActivity wall = (GiftWallActivity) AppHarness.followStart(home);
        assertTrue(Screens.texts(wall).toString(), Screens.waitText(wall, "玫瑰"));
        assertTrue(Screens.texts(wall).toString(), Screens.texts(wall).stream().anyMatch(t -> t.contains("3")));
        assertTrue(Screens.texts(wall).toString(), Screens.texts(wall).containsAll(java.util.List.of("1/4", "棒棒糖"))); // kinds received of all four; one not received yet
    }

    @Test
    public void tappingTheOwnersNumberCopiesIt() throws Exception {
        BackendServer.User host = server.newUser("13800000042");
        JobHarness.INSTANCE.login(server, "13800000041");
        GiftWallActivity wall = Screens.open(GiftWallActivity.class, Screens.extra("extraCommon", (int) host.id));
        assertTrue(Screens.texts(wall).toString(), Screens.waitText(wall, String.valueOf(host.id)));
        wall.findViewById(R.id.contentText).performClick();
        ClipboardManager clipboard = (ClipboardManager) wall.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(String.valueOf(host.id), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** A full page (20) turns load-more on; the server refuses the next page, and a tap on the retry row asks for that same page again. */
    @Test
    public void failedNextPageIsAskedForAgainFromTheRetryRow() throws Exception {
        BackendServer.User host = server.newUser("13800000044");
        JobHarness.INSTANCE.login(server, "13800000043");
        List<Integer> asked = new CopyOnWriteArrayList<>();
        server.route("v1/gift/wall", call -> {
            int page = (int) call.number("page", 1);
            asked.add(page);
            if (asked.size() == 2) throw new BackendServer.Failure(500, "服务繁忙"); // the first ask for page 2 fails
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < (page == 1 ? 20 : page == 2 ? 5 : 0); i++) list.add(Map.of("id", page * 100 + i, "name", "礼物" + i, "num", 0));
            return Map.of("total", 25, "num", 0, "list", list);
        });
        GiftWallActivity wall = Screens.open(GiftWallActivity.class, Screens.extra("extraCommon", (int) host.id));
        GiftWallFragment gifts = Screens.waitFragment(wall, GiftWallFragment.class);
        assertTrue(Screens.until(() -> gifts.adapter.getData().size() == 20 && gifts.adapter.getLoadMoreModule().isEnableLoadMore()));

        RecyclerView list = gifts.requireView().findViewById(R.id.recyclerView);
        assertTrue(Screens.until(() -> layoutToTheEnd(list).getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail));
        layoutToTheEnd(list);
        list.findViewHolderForAdapterPosition(gifts.adapter.getItemCount() - 1).itemView.performClick();   // the retry row

        assertTrue(asked.toString(), Screens.until(() -> gifts.adapter.getData().size() == 25));
        assertEquals(List.of(1, 2, 2), asked);
    }

    /** Scrolls the list to its end and lays it out, as a user's scroll does; its adapter. */
    private static GiftWallAdapter layoutToTheEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (GiftWallAdapter) list.getAdapter();
    }
}
