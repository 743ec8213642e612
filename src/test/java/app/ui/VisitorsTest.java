package app.ui;

import static org.junit.Assert.assertTrue;

import app.mine.Screens;

import backend.BackendServer;

import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.mine.ui.relationship.VisitorsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;

/** Job 42: opening someone's home page puts the viewer on that user's visitors screen. */
@RunWith(RobolectricTestRunner.class)
public class VisitorsTest {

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
    public void homePageVisitorIsListed() throws Exception {
        BackendServer.User host = server.newUser("13800000032");
        BackendServer.User guest = JobHarness.INSTANCE.login(server, "13800000031");
        guest.nickname = "来访者";
        Screens.waitText(Screens.open(PersonalHomePageActivity.class, Screens.extra("extraCommon", (int) host.id)), host.nickname);

        AppHarness.logIn(host);
        VisitorsActivity visitors = Screens.open(VisitorsActivity.class, null);
        assertTrue(Screens.texts(visitors).toString(), Screens.waitText(visitors, "来访者"));
    }
}
