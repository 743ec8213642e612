/*
 * Makes a fan follow the logged-in user through the server, then launches the app from its
 * launcher into the main screen and selects the fourth tab. It checks the Mine fragment's
 * nickname, ID line, fan count and room button, then taps customer service and checks the web page
 * it starts.
 */
package com.star.cosmo.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.config.WebUrls;
import app.mine.MineFragment;
import app.mine.Screens;

import backend.BackendServer;

import com.star.cosmo.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** The Mine tab shows the user's info, relation counts and room entry from the server, and opens customer service. */
@RunWith(RobolectricTestRunner.class)
public class MineOverviewTest extends BackendTestBase {

    @Test
    public void mineTabShowsUserCountsAndOpensCustomerService() throws Exception {
        BackendServer.User fan = server.newUser("13800000044");
        BackendServer.User me = JobHarness.INSTANCE.login(server, "13800000045");
        // The nickname is changed on the server's user after login, so the tab can show it only by
        // fetching it from the server.
        me.nickname = "小星";
        AppHarness.post(server, fan, "v1/relation/follow", "{\"attention_id\":" + me.id + "}");

        MainActivity main = (MainActivity) AppHarness.followStart(AppHarness.startLauncher());
        // Index 3 selects the fourth tab, the one that holds the Mine fragment.
        main.getBinding().tabLayout.getTabAt(3).select();
        assertTrue(Screens.waitText(main, "小星"));
        MineFragment mine = Screens.fragment(main, MineFragment.class);
        List<String> texts = AppHarness.visibleTexts(mine.getView());
        assertTrue(texts.toString(), texts.contains("ID:" + me.id));
        // Exactly one fan: the follow posted above.
        assertEquals("1", ((android.widget.TextView) mine.getView().findViewById(R.id.tvFansCount)).getText().toString());
        assertEquals("创建房间", ((android.widget.TextView) mine.getView().findViewById(R.id.tvRoom)).getText().toString());

        Screens.click(mine.getView(), R.id.llCustomService);
        // The click may start the web activity after a delay, so the looper idles until a started
        // intent appears; its url extra must equal the contact-us address.
        AppHarness.idleUntil(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        Intent web = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(WebUrls.contactUsUrl, web.getStringExtra("url"));
    }
}
