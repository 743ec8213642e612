package com.star.cosmo.mine.ui.decoration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.dialog.PurchaseSheet;
import androidx.viewpager2.widget.ViewPager2;

import app.mine.Screens;
import app.mine.decoration.DecorationFragment;

import backend.BackendServer;
import backend.MineState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** A decoration bought from the store's page (which shows the days its price buys) takes its price from the user's diamonds; the backpack puts it on and takes it off. */
@RunWith(RobolectricTestRunner.class)
public class DecorationStoreTest extends BackendTestBase {

    @Test
    public void buyFromStorePage() throws Exception {
        BackendServer.User me = JobHarness.INSTANCE.login(server, "13800000047");
        me.diamonds = 1000;
        DecorationActivity store = Screens.open(DecorationActivity.class, null);
        assertTrue(Screens.waitText(store, "星光头像框"));
        assertTrue(Screens.texts(store).contains("7天")); // the days its price buys

        Screens.click(store.getWindow().getDecorView(), R.id.buyPanel);
        PurchaseSheet sheet = Screens.waitFragment(store, PurchaseSheet.class);
        assertEquals("星光头像框", sheet.goodsName);
        assertTrue(AppHarness.visibleTexts(sheet.getView()).toString(), AppHarness.visibleTexts(sheet.getView()).contains("星光头像框")); // beside its icon, not "星光头像框 天"
        Screens.click(sheet.getView(), R.id.tv_confirm);
        Screens.until(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1000 - Long.parseLong(sheet.goodsPrice), me.diamonds);

        // the backpack's page of avatar frames puts it on, then takes it off
        MyBackpackActivity backpack = Screens.open(MyBackpackActivity.class, null);
        ((ViewPager2) backpack.findViewById(R.id.viewPager)).setCurrentItem(4, false);
        Screens.until(() -> frames(backpack) != null && frames(backpack).getView() != null && !frames(backpack).goodsList.isEmpty());
        DecorationFragment page = frames(backpack);
        Screens.click(page.getView(), R.id.buyPanel);
        Screens.until(() -> "使用成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, MineState.decorations(me.id).get(0).get("status"));
        Screens.until(() -> page.goodsList.size() == 1 && page.goodsList.get(0).isActived());
        Screens.click(page.getView(), R.id.buyPanel);
        Screens.until(() -> "取消使用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, MineState.decorations(me.id).get(0).get("status"));
    }

    /** The decoration store's preview above the pages: the frames page shows the user's avatar and its frame; the bubbles page shows the bubble's view instead. */
    @Test
    public void previewFollowsThePage() throws Exception {
        JobHarness.INSTANCE.login(server, "13800000047");
        DecorationActivity store = Screens.open(DecorationActivity.class, null);
        assertTrue(Screens.waitText(store, "星光头像框"));
        assertEquals(android.view.View.VISIBLE, store.findViewById(R.id.ivAvatar).getVisibility());
        assertTrue(store.findViewById(R.id.ivBadge).getVisibility() != android.view.View.VISIBLE);

        ((ViewPager2) store.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        Screens.settle(100);
        assertEquals(android.view.View.VISIBLE, store.findViewById(R.id.ivBadge).getVisibility());
        assertTrue(store.findViewById(R.id.ivAvatar).getVisibility() != android.view.View.VISIBLE);
    }

    /** The backpack's page of the first goods type (its pages: boxes, my boxes, two of numbers, then the goods types). */
    private static DecorationFragment frames(MyBackpackActivity backpack) {
        for (androidx.fragment.app.Fragment f : Screens.fragments(backpack)) {
            if (f instanceof DecorationFragment && f.isResumed()) return (DecorationFragment) f;
        }
        return null;
    }
}
