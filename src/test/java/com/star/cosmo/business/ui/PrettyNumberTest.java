package com.star.cosmo.business.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.business.ui.MyPrettyNumberFragment;
import app.dialog.PurchaseSheet;
import app.mine.Screens;

import backend.BackendServer;

import com.star.cosmo.business.ui.bn.BeautifulNumberActivity;
import com.star.cosmo.mine.ui.decoration.MyBackpackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** A pretty number bought from the shop page takes its price, shows under My Numbers, and can be put in use and stopped there. */
@RunWith(RobolectricTestRunner.class)
public class PrettyNumberTest extends BackendTestBase {

    @Test
    public void buyFromShopThenListedAsMine() throws Exception {
        BackendServer.User me = JobHarness.INSTANCE.login(server, "13800000050");
        // A known starting balance lets the exact deduction be checked: if the sheet shows a price
        // of 200, the balance must end at 800.
        me.diamonds = 1000;
        BeautifulNumberActivity shop = Screens.open(BeautifulNumberActivity.class, null);
        assertTrue(Screens.waitText(shop, "12345"));

        Screens.click(shop.getWindow().getDecorView(), R.id.buyPanel); // the first number's first price option
        PurchaseSheet sheet = Screens.waitFragment(shop, PurchaseSheet.class);
        // The expected balance comes from the sheet's own price string, so the test holds whatever
        // the first option costs.
        long price = Long.parseLong(sheet.goodsPrice);
        Screens.click(sheet.getView(), R.id.tv_confirm);
        // Waiting for any drop first keeps the exact-amount assertion from running before the
        // purchase has been paid.
        Screens.until(() -> me.diamonds < 1000);
        assertEquals(1000 - price, me.diamonds);

        Screens.click(shop.getWindow().getDecorView(), R.id.tvMine);
        MyPrettyNumberFragment mine = Screens.waitFragment(shop, MyPrettyNumberFragment.class);
        Screens.until(() -> AppHarness.visibleTexts(mine.getView()).contains("12345"));
        assertTrue(AppHarness.visibleTexts(mine.getView()).toString(), AppHarness.visibleTexts(mine.getView()).contains("12345"));

        Screens.click(mine.getView(), R.id.buyPanel); // put it in use
        Screens.until(() -> "使用成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("使用成功", ShadowToast.getTextOfLatestToast());
        // Searching the userInfo reply's text for the number checks the server's state, not just
        // the toast.
        assertTrue(AppHarness.post(server, me, "v1/user/userInfo", "{}").toString().contains("12345"));

        // The next click must find the reloaded, active entry so that it stops the number rather
        // than putting it in use again.
        Screens.until(() -> mine.numbers.size() == 1 && mine.numbers.get(0).isActived()); // the list reloads
        Screens.click(mine.getView(), R.id.buyPanel); // stop using it
        Screens.until(() -> "取消使用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("取消使用", ShadowToast.getTextOfLatestToast());
        assertFalse(AppHarness.post(server, me, "v1/user/userInfo", "{}").toString().contains("12345"));
    }

    /** The backpack's two number tabs (categories 1 and 2) each list only the user's numbers of their category. */
    @Test
    public void backpackNumberTabsListTheirOwnCategory() throws Exception {
        BackendServer.User me = JobHarness.INSTANCE.login(server, "13800000059");
        me.diamonds = 10_000;
        // Posting directly skips the shop UI; buying one number per category gives the tab's
        // filter something to exclude.
        AppHarness.post(server, me, "v1/prettyNumber/buy", "{\"id\":1,\"days\":7}"); // 888888, category 1
        AppHarness.post(server, me, "v1/prettyNumber/buy", "{\"id\":3,\"days\":7}"); // 12345, category 2
        MyBackpackActivity backpack = Screens.open(MyBackpackActivity.class, null);
        ((androidx.viewpager2.widget.ViewPager2) backpack.findViewById(R.id.viewPager)).setCurrentItem(3, false);
        // Several number fragments may exist, so the wait is for the one with extraId 2 to have
        // loaded entries.
        Screens.until(() -> Screens.fragments(backpack).stream().anyMatch(f -> f instanceof MyPrettyNumberFragment && ((MyPrettyNumberFragment) f).extraId == 2 && !((MyPrettyNumberFragment) f).numbers.isEmpty()));
        MyPrettyNumberFragment second = (MyPrettyNumberFragment) Screens.fragments(backpack).stream().filter(f -> f instanceof MyPrettyNumberFragment && ((MyPrettyNumberFragment) f).extraId == 2).findFirst().get();
        // A single entry shows that the category-1 number 888888 was filtered out.
        assertEquals(1, second.numbers.size());
        assertEquals(12345, second.numbers.get(0).getNumber());
        Screens.until(() -> AppHarness.visibleTexts(second.getView()).contains("7天")); // its term: bought for 7 days
        assertTrue(AppHarness.visibleTexts(second.getView()).toString(), AppHarness.visibleTexts(second.getView()).contains("7天"));
    }

    /** The shop's category tabs: the selected one white (on its tab background), the other black. */
    @Test
    public void shopCategoryTabsMarkTheSelectedOne() throws Exception {
        JobHarness.INSTANCE.login(server, "13800000150");
        BeautifulNumberActivity shop = Screens.open(BeautifulNumberActivity.class, null);
        // Waiting for the second tab's label makes sure both tabs are shown before their colours
        // are read.
        assertTrue(Screens.waitText(shop, "已拥有"));
        assertEquals(android.graphics.Color.WHITE, tab(shop, "全部").getCurrentTextColor());
        assertEquals(android.graphics.Color.BLACK, tab(shop, "已拥有").getCurrentTextColor());
    }

    private static android.widget.TextView tab(BeautifulNumberActivity shop, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        // The search covers the whole window, so any view whose text matches is found, not only
        // tabs.
        shop.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        // Fails with an IndexOutOfBoundsException if nothing matched, or a ClassCastException if
        // the first match is not a TextView.
        return (android.widget.TextView) found.get(0);
    }
}
