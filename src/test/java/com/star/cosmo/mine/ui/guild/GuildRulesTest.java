/*
 * Drives the real guild screens against the test server to check three rules: the create form
 * refuses an empty guild name on the screen, the server refuses a second guild to someone already
 * in one, and the server refuses a second application while one is waiting. Each test logs a user
 * in with GuildTest.logIn, reaches the screens through GuildTest.openSquare and GuildTest.next,
 * fills the form's binding fields or taps rows, and then checks the toast, whether the screen is
 * finishing, and what GuildState recorded.
 */
package com.star.cosmo.mine.ui.guild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import app.binding.EditNumberBinding;
import app.binding.ModalBinding;

import backend.BackendServer;
import backend.GuildState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** The rules the guild screens rest on: the create form's checks, one guild per user, one open application per user. */
@RunWith(RobolectricTestRunner.class)
public class GuildRulesTest extends BackendTestBase {

    /**
     * Opens the square as whoever is logged in and taps its icon, so logIn must have run first;
     * the cast on the started screen fails if the icon opens anything but the create form.
     */
    private static ApplyCreateGuildActivity openCreate() throws Exception {
        GuildSqaureActivity square = GuildTest.openSquare();
        ((ModalBinding) square.getBinding()).icon.performClick();
        return (ApplyCreateGuildActivity) GuildTest.next(square);
    }

    /** The create form names the first field it cannot take (an empty guild name) and sends nothing. */
    @Test
    public void createFormWithoutAGuildNameIsRefusedOnTheScreen() throws Exception {
        BackendServer.User me = GuildTest.logIn(server.newUser("13800000051"));
        ApplyCreateGuildActivity create = openCreate();
        EditNumberBinding form = (EditNumberBinding) create.getBinding();
        form.etSecond.setText("13800000051");
        // The third field, the guild name, is left empty, so the submit tap has nothing to send.
        form.etFourth.setText("5");
        form.tvMax.performClick();
        // The toast is read with no looper wait, so the refusal has to be raised on the screen
        // before any request goes out.
        assertEquals("公会名称有误", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        assertEquals(-1, GuildState.guildOf(me.id));
    }

    /** A guild's member cannot found another guild: the server refuses and the form stays. */
    @Test
    public void memberCannotFoundASecondGuild() throws Exception {
        BackendServer.User founder = GuildTest.logIn(server.newUser("13800000051"));
        long guildId = GuildState.found(founder.id, "星光公会");
        BackendServer.User member = GuildTest.logIn(server.newUser("13800000052"));
        // The member is written into the guild directly on the server side, so the create form is
        // the only path this test drives.
        GuildState.addMember(guildId, member.id);
        ApplyCreateGuildActivity create = openCreate();
        EditNumberBinding form = (EditNumberBinding) create.getBinding();
        form.etSecond.setText("13800000052");
        form.etThird.setText("另一个公会");
        form.etFourth.setText("3");
        form.tvMax.performClick();
        // This refusal comes back from the server, so the main looper has to run until the toast
        // shows up.
        JobHarness.INSTANCE.runMainUntil(() -> "您已加入公会".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("您已加入公会", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        // The member's guild is still the first one, so no second guild was recorded.
        assertEquals(guildId, GuildState.guildOf(member.id));
    }

    /** A second application to the same guild, while the first waits, is refused. */
    @Test
    public void secondApplicationWhileTheFirstWaitsIsRefused() throws Exception {
        BackendServer.User founder = GuildTest.logIn(server.newUser("13800000051"));
        long guildId = GuildState.found(founder.id, "星光公会");
        GuildTest.logIn(server.newUser("13800000052"));
        // Both passes go through a fresh square, its first row and the join screen's submit.
        for (int i = 0; i < 2; i++) {
            GuildSqaureActivity square = GuildTest.openSquare();
            GuildTest.clickRowChild(((ModalBinding) square.getBinding()).recyclerView, 0, R.id.itemPanel);
            Activity join = GuildTest.next(square);
            join.findViewById(R.id.submit).performClick();
            // The first pass ends when the join screen finishes; the second is expected to end on
            // the refusal toast instead.
            JobHarness.INSTANCE.runMainUntil(() -> join.isFinishing() || "申请已提交，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        }
        assertEquals("申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        // Only one application is kept for the guild even though submit was tapped twice.
        assertEquals(1, GuildState.applications(guildId));
    }
}
