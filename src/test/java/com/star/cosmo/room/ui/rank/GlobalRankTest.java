/*
 * Checks the global achievement board end to end. Two users send gifts to a room owner through the
 * backend, then a fourth user logs in and taps the rank icon on Home. GlobalRankActivity is built
 * from the captured start intent and switched to its third tab. The window's visible texts are
 * polled until both senders show, with the bigger sender first.
 */
package com.star.cosmo.room.ui.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.home.HomeTabFragment;
import app.home.HomeScreens;

import backend.BackendServer;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.room.ui.rank.global.GlobalRankActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;

/** The home rank icon opens the global boards; the achievement board ranks today's senders by the gifts they sent. */
@RunWith(RobolectricTestRunner.class)
public class GlobalRankTest extends BackendTestBase {

    @Test
    public void achievementBoardRanksTodaysSenders() throws Exception {
        BackendServer.User owner = server.newUser("13800000131");
        BackendServer.User big = server.newUser("13800000132");
        BackendServer.User small = server.newUser("13800000133");
        // These balances pay for the gifts below: big sends two of gift 3 and small one of gift 2,
        // and the board must put big above small.
        big.diamonds = 2000;
        small.diamonds = 100;
        int room = AppHarness.post(server, owner, "v1/room/createRoom", "{\"room_name\":\"榜单房\",\"room_category_id\":1}")
                .getAsJsonObject("data").get("room_id").getAsInt();
        send(small, room, 2, 1, owner);
        send(big, room, 3, 2, owner);
        // The viewer is a separate account, neither a sender nor the owner.
        JobHarness.INSTANCE.login(server, "13800000134");

        MainActivity main = HomeScreens.openHome();
        // Each HomeTabFragment's rank icon is clicked; nextStart reads back the start it causes,
        // and the screen is then built from that intent by hand.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeTabFragment) f.requireView().findViewById(top.symimi.mycy.R.id.iv_rank).performClick();
        }
        Intent next = HomeScreens.nextStart();
        assertEquals(GlobalRankActivity.class.getName(), next.getComponent().getClassName());
        GlobalRankActivity ranks = Robolectric.buildActivity(GlobalRankActivity.class, next).setup().get();
        TabLayout tabs = ranks.findViewById(top.symimi.mycy.R.id.tabLayout);
        // Index 2 is the third tab, the one the ranking is read from.
        tabs.getTabAt(2).select();

        // Waiting on the smaller sender, whose row is expected last, gives the board time to load
        // before the order check.
        JobHarness.INSTANCE.runMainUntil(() -> texts(ranks).contains(small.nickname));
        List<String> shown = texts(ranks);
        assertTrue(shown.toString(), shown.contains(big.nickname) && shown.contains(small.nickname));
        // The order of the visible texts stands for rank order, so the bigger sender's name must
        // come earlier.
        assertTrue(shown.toString(), shown.indexOf(big.nickname) < shown.indexOf(small.nickname));
    }

    private static List<String> texts(GlobalRankActivity ranks) {
        return AppHarness.visibleTexts(ranks.getWindow().getDecorView());
    }

    private void send(BackendServer.User from, int room, int gift, int num, BackendServer.User to) throws Exception {
        String body = "{\"room_id\":" + room + ",\"gift_id\":" + gift + ",\"num\":" + num + ",\"user_info\":[{\"user_id\":" + to.id + "}]}";
        // A reward that does not answer 200 stops the test here, not later as a wrong ranking.
        assertEquals(200, AppHarness.post(server, from, "v1/gift/reward", body).get("code").getAsInt());
    }
}
