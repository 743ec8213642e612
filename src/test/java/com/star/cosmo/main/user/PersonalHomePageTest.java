package com.star.cosmo.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.mine.Screens;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** Job 39: another user's home page shows them; its follow button follows them, and the server keeps it. */
@RunWith(RobolectricTestRunner.class)
public class PersonalHomePageTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static PersonalHomePageActivity homePage(BackendServer.User user) {
        PersonalHomePageActivity page = Screens.open(PersonalHomePageActivity.class, Screens.extra("extraCommon", (int) user.id));
        Screens.waitText(page, user.nickname);
        return page;
    }

    @Test
    public void followFromHomePage() throws Exception {
        BackendServer.User host = server.newUser("13800000022");
        host.nickname = "阿星";
        JobHarness.INSTANCE.login(server, "13800000021");

        PersonalHomePageActivity page = homePage(host);
        assertTrue(Screens.texts(page).toString(), Screens.texts(page).contains("阿星"));
        TextView follow = page.findViewById(R.id.attentionBtn);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        Screens.until(() -> "取消关注".equals(follow.getText().toString()));
        assertEquals("取消关注", follow.getText().toString());

        TextView again = homePage(host).findViewById(R.id.attentionBtn); // loaded afresh from the server
        assertEquals("取消关注", again.getText().toString());
    }
}
