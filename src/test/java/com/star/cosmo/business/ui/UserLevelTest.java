package com.star.cosmo.business.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import app.level.LevelFragment;
import app.level.LiveLevelFragment;
import app.mine.Screens;

import backend.BackendServer;

import com.star.cosmo.business.ui.level.MyLevelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** My Level shows what the user has spent, the wealth level's badge and the experience left to the next wealth level; its live tab shows the gifts' worth received and what is left to the next live level. */
@RunWith(RobolectricTestRunner.class)
public class UserLevelTest extends BackendTestBase {

    @Test
    public void levelScreenShowsSpendingAndNextLevel() throws Exception {
        BackendServer.User fan = server.newUser("13800000048");
        BackendServer.User me = JobHarness.INSTANCE.login(server, "13800000049");
        fan.diamonds = 10_000;
        AppHarness.post(server, fan, "v1/gift/reward", "{\"gift_id\":3,\"num\":1,\"user_info\":[{\"user_id\":" + me.id + "}]}"); // a 520-diamond gift: live income
        me.diamonds = 1_000_000;
        AppHarness.post(server, me, "v1/noble/nobelUserBuy", "{}"); // spent on the first noble grade
        long spent = 1_000_000 - me.diamonds;

        MyLevelActivity level = Screens.open(MyLevelActivity.class, null);
        assertTrue(Screens.waitText(level, String.valueOf(spent)));
        TextView exp = Screens.fragment(level, LevelFragment.class).getView().findViewById(R.id.expLevel);
        String left = exp.getText().toString();
        assertTrue(left, left.endsWith("个经验值"));
        assertTrue(left, Long.parseLong(left.replace("个经验值", "")) > 0);
        View badge = Screens.fragment(level, LevelFragment.class).getView().findViewById(R.id.level1);
        assertTrue(Screens.until(() -> badge.getBackground() instanceof BitmapDrawable)); // the level badge's image, from the level config

        ((TabLayout) level.findViewById(R.id.tabLayout)).getTabAt(1).select(); // 直播等级
        LiveLevelFragment live = Screens.waitFragment(level, LiveLevelFragment.class);
        Screens.until(() -> live.getView() != null && "520".equals(((TextView) live.getView().findViewById(R.id.title)).getText().toString()));
        assertEquals("520", ((TextView) live.getView().findViewById(R.id.title)).getText().toString());
        assertEquals((2000 - 520) + "个经验值", ((TextView) live.getView().findViewById(R.id.expLevel)).getText().toString());
    }
}
