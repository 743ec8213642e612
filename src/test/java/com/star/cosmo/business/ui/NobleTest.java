package com.star.cosmo.business.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.mine.Screens;

import backend.BackendServer;

import com.star.cosmo.business.ui.noble.NobleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** The noble screen lists the grades, and opening one takes its price in diamonds; its pages then show the grade held and when it ends. */
@RunWith(RobolectricTestRunner.class)
public class NobleTest extends BackendTestBase {

    @Test
    public void openNobilityFromNobleScreen() throws Exception {
        BackendServer.User me = JobHarness.INSTANCE.login(server, "13800000048");
        me.diamonds = 1_000_000;
        NobleActivity noble = Screens.open(NobleActivity.class, null);
        assertTrue(Screens.waitText(noble, "骑士"));
        assertTrue(Screens.waitText(noble, "尚未开通贵族"));

        noble.getBinding().image.performClick(); // the open button (each grade's page holds an image of that id too)
        Screens.settle(100);
        assertEquals(View.VISIBLE, noble.findViewById(R.id.container).getVisibility());
        Screens.click(noble.getWindow().getDecorView(), R.id.confirmBuy);
        Screens.until(() -> "开通成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("开通成功", ShadowToast.getTextOfLatestToast());
        assertTrue(me.diamonds < 1_000_000);
        assertEquals(View.GONE, noble.findViewById(R.id.container).getVisibility());
        String ends = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(new java.util.Date(System.currentTimeMillis() + 30 * 86_400_000L));
        assertTrue(Screens.texts(noble).toString(), Screens.waitText(noble, "当前 骑士 " + ends + " 到期"));
    }
}
