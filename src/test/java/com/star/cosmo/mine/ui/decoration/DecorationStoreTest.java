package com.star.cosmo.mine.ui.decoration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.dialog.PurchaseSheet;
import app.mine.Screens;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** Job 47: a decoration bought from the store's page takes its price from the user's diamonds. */
@RunWith(RobolectricTestRunner.class)
public class DecorationStoreTest {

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
    public void buyFromStorePage() throws Exception {
        BackendServer.User me = JobHarness.INSTANCE.login(server, "13800000047");
        me.diamonds = 1000;
        DecorationActivity store = Screens.open(DecorationActivity.class, null);
        assertTrue(Screens.waitText(store, "星光头像框"));

        Screens.click(store.getWindow().getDecorView(), R.id.buyPanel);
        PurchaseSheet sheet = Screens.waitFragment(store, PurchaseSheet.class);
        assertEquals("星光头像框", sheet.goodsName);
        Screens.click(sheet.getView(), R.id.tv_confirm);
        Screens.until(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1000 - Long.parseLong(sheet.goodsPrice), me.diamonds);
    }
}
