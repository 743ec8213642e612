package com.star.cosmo.mine.ui.decoration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager2.widget.ViewPager2;

import app.mine.Screens;
import app.room.listeners.BoxComposeDialog;
import app.room.listeners.BoxDecomposeDialog;
import app.room.listeners.BoxSelectDialog;
import app.mine.decoration.BackpackFragment;
import app.mine.decoration.MyBoxFragment;
import app.mine.decoration.ObtainBoxDialog;

import backend.BackendServer;
import backend.MineState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** The backpack's first page lists the blind boxes; drawing one takes its price and puts what came out in the bag; my boxes merge and break the bag's items. */
@RunWith(RobolectricTestRunner.class)
public class BackpackBoxTest extends BackendTestBase {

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
        assertEquals(1, MineState.bag(me.id).values().stream().mapToInt(Integer::intValue).sum()); // what came out is in the bag
    }

    /** The price line's custom count (自定义): a typed 4 shows on the price line and draws four boxes. */
    @Test
    public void customCountDrawsThatManyBoxes() throws Exception {
        BackendServer.User me = JobHarness.INSTANCE.login(server, "13800000059");
        me.diamonds = 100_000;
        MyBackpackActivity backpack = Screens.open(MyBackpackActivity.class, null);
        RecyclerView list = Screens.waitFragment(backpack, BackpackFragment.class).getView().findViewById(R.id.recyclerView);
        Screens.until(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        BoxDescDialog desc = Screens.waitFragment(backpack, BoxDescDialog.class);
        Screens.click(desc.getView(), R.id.tv_price);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input)).setText("4");
        input.findViewById(R.id.tv_confirm).performClick();
        assertTrue(desc.tvPrice.getText().toString().endsWith(" x 4"));

        Screens.click(desc.getView(), R.id.iv_purchase);
        Screens.until(() -> !MineState.bag(me.id).isEmpty());
        assertEquals(4, MineState.bag(me.id).values().stream().mapToInt(Integer::intValue).sum());
    }

    /** My boxes page: five 小星星 merge into a 玫瑰, and a 玫瑰 breaks into its price in diamonds. */
    @Test
    public void mergeAndBreakFromMyBoxes() throws Exception {
        BackendServer.User me = JobHarness.INSTANCE.login(server, "13800000058");
        me.diamonds = 0;
        MineState.bag(me.id).put(11L, 5);
        MyBackpackActivity backpack = Screens.open(MyBackpackActivity.class, null);
        ((ViewPager2) backpack.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        MyBoxFragment mine = Screens.waitFragment(backpack, MyBoxFragment.class);
        Screens.until(() -> mine.getView() != null && ((RecyclerView) mine.getView().findViewById(R.id.recyclerView)).getChildCount() > 0);

        pick(mine, R.id.tv_1); // 合成
        BoxComposeDialog compose = Screens.waitFragment(backpack, BoxComposeDialog.class);
        Screens.until(() -> "1".equals(compose.binding.etInputNum.getText().toString()));
        compose.binding.etInputNum.setText("");             // a cleared count: the buttons leave it
        compose.binding.ivMinus.performClick();
        compose.binding.ivAdd.performClick();
        assertEquals("", compose.binding.etInputNum.getText().toString());
        compose.binding.etInputNum.setText("99999999999"); // digits past any count, then set right
        compose.binding.etInputNum.setText("1");
        Screens.click(compose.getView(), R.id.iv_confirm);
        Screens.until(() -> MineState.bag(me.id).containsKey(12L));
        assertEquals(java.util.Map.of(12L, 1), MineState.bag(me.id));

        Screens.until(() -> top.symimi.mycy.AppHarness.visibleTexts(mine.getView().findViewById(R.id.recyclerView)).toString().contains("玫瑰"));
        Screens.click(Screens.waitFragment(backpack, app.room.listeners.ComposeSuccessDialog.class).getView(), R.id.iv_close);
        pick(mine, R.id.tv_2); // 分解
        Screens.waitFragment(backpack, BoxDecomposeDialog.class);
        MyBackpackActivity again = AppHarness.recreated(backpack); // a rotation while it asks: the list that asked went with the old screen
        assertNull(Screens.fragment(again, BoxDecomposeDialog.class));
        MyBoxFragment mineAgain = Screens.waitFragment(again, MyBoxFragment.class);
        Screens.until(() -> mineAgain.getView() != null && ((RecyclerView) mineAgain.getView().findViewById(R.id.recyclerView)).getChildCount() > 0);
        pick(mineAgain, R.id.tv_2);
        BoxDecomposeDialog decompose = Screens.waitFragment(again, BoxDecomposeDialog.class);
        decompose.binding.etInputNum.setText("99999999999"); // digits past any count, then set right
        decompose.binding.etInputNum.setText("1");
        Screens.click(decompose.getView(), R.id.iv_confirm);
        Screens.until(() -> MineState.bag(me.id).isEmpty() && me.diamonds == 50); // the break is stored in two steps
        assertEquals(50, me.diamonds);
    }

    /** Taps the first item of my boxes and the choice of the sheet it opens. */
    private static void pick(MyBoxFragment mine, int choice) {
        ((RecyclerView) mine.getView().findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        BoxSelectDialog select = Screens.waitFragment(mine.requireActivity(), BoxSelectDialog.class);
        Screens.click(select.getView(), choice);
    }
}
