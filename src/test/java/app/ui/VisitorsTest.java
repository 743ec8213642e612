/*
 * Uses two backend users. The guest logs in and opens the host's home page twice, each time
 * waiting until the host's nickname is shown. The guest's visitors screen must list the host on
 * its second tab. After the login switches to the host, the host's visitors screen must list the
 * guest exactly once, even though there were two visits.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.mine.Screens;

import backend.BackendServer;

import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.mine.ui.relationship.VisitorsActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** Opening someone's home page puts the viewer on that user's visitors screen, and the host on the viewer's visit log tab. */
@RunWith(RobolectricTestRunner.class)
public class VisitorsTest extends BackendTestBase {

    @Test
    public void homePageVisitorIsListed() throws Exception {
        BackendServer.User host = server.newUser("13800000032");
        BackendServer.User guest = JobHarness.INSTANCE.login(server, "13800000031");
        guest.nickname = "来访者";
        host.nickname = "主人";
        Screens.waitText(Screens.open(PersonalHomePageActivity.class, Screens.extra("extraCommon", (int) host.id)), host.nickname);
        Screens.waitText(Screens.open(PersonalHomePageActivity.class, Screens.extra("extraCommon", (int) host.id)), host.nickname); // again: still one visitor

        VisitorsActivity log = Screens.open(VisitorsActivity.class, null);
        // The host is expected on tab 1. The host's own check below selects no tab and finds the
        // guest on the default tab.
        log.<TabLayout>findViewById(R.id.tabLayout).getTabAt(1).select();
        assertTrue(Screens.texts(log).toString(), Screens.waitText(log, "主人"));

        AppHarness.logIn(host);
        VisitorsActivity visitors = Screens.open(VisitorsActivity.class, null);
        assertTrue(Screens.texts(visitors).toString(), Screens.waitText(visitors, "来访者"));
        // This counts how often the guest's nickname appears among the screen's texts. Two visits
        // must still give a count of 1.
        assertEquals(Screens.texts(visitors).toString(), 1, java.util.Collections.frequency(Screens.texts(visitors), "来访者"));
    }
}
