package top.symimi.mycy;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.valtedor.account.ui.account.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.user.LoginManager;
import backend.BackendServer;

/** The launcher opens the login screen when nobody is logged in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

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
    public void noUserReachesLoginScreen() throws Exception {
        LoginManager.getInstance().logout();
        Activity next = AppHarness.followStart(AppHarness.startLauncher());
        assertTrue(String.valueOf(next), next instanceof LoginActivity);
    }
}
