package com.star.cosmo.mine.ui.decoration;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.mine.Screens;
import app.mine.decoration.BackpackFragment;
import app.mine.decoration.ObtainBoxDialog;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** Job 47: the backpack's first page lists the blind boxes; drawing one takes its price and shows what came out. */
@RunWith(RobolectricTestRunner.class)
public class BackpackBoxTest {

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
    public void drawBlindBoxFromBackpack() throws Exception {
        BackendServer.User me = JobHarness.INSTANCE.login(server, "13800000057");
        me.diamonds = 100_000;
        MyBackpackActivity backpack = Screens.open(MyBackpackActivity.class, null);
        BackpackFragment boxes = Screens.waitFragment(backpack, BackpackFragment.class);
        RecyclerView list = boxes.getView().findViewById(R.id.recyclerView);
        Screens.until(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        BoxDescDialog desc = Screens.waitFragment(backpack, BoxDescDialog.class);
        Screens.click(desc.getView(), R.id.iv_purchase);

        ObtainBoxDialog got = Screens.waitFragment(backpack, ObtainBoxDialog.class);
        assertNotNull(Screens.texts(backpack).toString(), got);
        assertTrue(me.diamonds < 100_000);
    }
}
