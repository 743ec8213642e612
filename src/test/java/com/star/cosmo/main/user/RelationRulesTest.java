package com.star.cosmo.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.mine.Screens;
import app.profile.ChooseRelationDialog;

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

/** Jobs 39 and 43: unfollowing from the home page, and what the CP purchase refuses (no link chosen, too few diamonds). */
@RunWith(RobolectricTestRunner.class)
public class RelationRulesTest {

    private BackendServer server;
    private BackendServer.User other;
    private BackendServer.User me;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startBackend();
        other = server.newUser("13800000072");
        me = JobHarness.INSTANCE.login(server, "13800000071");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void unfollowFromHomePage() throws Exception {
        Screens.post(server, me, "v1/relation/follow", "{\"attention_id\":" + other.id + "}");
        TextView button = PersonalHomePageTest.homePage(other).findViewById(R.id.attentionBtn);
        assertEquals("取消关注", button.getText().toString());
        button.performClick();
        JobHarness.INSTANCE.runMainUntil(() -> "关注".equals(button.getText().toString()));
        assertEquals("关注", PersonalHomePageTest.homePage(other).<TextView>findViewById(R.id.attentionBtn).getText().toString());
    }

    @Test
    public void coupleLinkNeedsAChoice() {
        ChooseRelationDialog dialog = app.main.repository.CoupleRelationTest.openSlot(app.main.repository.CoupleRelationTest.relationsOf(other));
        Screens.click(dialog.getView(), R.id.tv_buy);
        assertEquals("请选择需要购买的关系", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void coupleLinkShortOfDiamondsIsRefused() {
        me.diamonds = 1;
        RelationActivity relations = app.main.repository.CoupleRelationTest.relationsOf(other);
        ChooseRelationDialog dialog = app.main.repository.CoupleRelationTest.openSlot(relations);
        ((RecyclerView) dialog.getView().findViewById(R.id.rv_list_bg)).getChildAt(0).performClick();
        Screens.click(dialog.getView(), R.id.tv_buy);
        JobHarness.INSTANCE.runMainUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("钻石不足", ShadowToast.getTextOfLatestToast());
        assertEquals(1, me.diamonds);
        assertFalse(dialog.isRemoving());
    }
}
