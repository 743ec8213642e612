package com.star.cosmo.business.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.level.LevelFragment;
import app.mine.Screens;

import backend.BackendServer;

import com.star.cosmo.business.ui.level.MyLevelActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** Job 49: My Level shows what the user has spent and the experience left to the next wealth level. */
@RunWith(RobolectricTestRunner.class)
public class UserLevelTest {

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
    public void levelScreenShowsSpendingAndNextLevel() throws Exception {
        BackendServer.User me = JobHarness.INSTANCE.login(server, "13800000049");
        me.diamonds = 1_000_000;
        AppHarness.post(server, me, "v1/noble/nobelUserBuy", "{}"); // spent on the first noble grade
        long spent = 1_000_000 - me.diamonds;

        MyLevelActivity level = Screens.open(MyLevelActivity.class, null);
        assertTrue(Screens.waitText(level, String.valueOf(spent)));
        TextView exp = Screens.fragment(level, LevelFragment.class).getView().findViewById(R.id.expLevel);
        String left = exp.getText().toString();
        assertTrue(left, left.endsWith("个经验值"));
        assertTrue(left, Long.parseLong(left.replace("个经验值", "")) > 0);
    }
}
