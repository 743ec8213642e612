/*
 * Drives the couple-relation screens against the test backend, with two users made before each
 * test. Some tests tap the purchase dialog and check the toast and balance. Others post purchases
 * and removals straight to the server, work the detail or list screen, and read the result back
 * from the server's intimacy list. The helpers return that list as one raw JSON string and pull a
 * relation id out of it with a regex, so every server check is a substring match. Screens.until
 * waits for asynchronous replies before each assertion.
 */
package com.star.cosmo.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.dialog.RelationConfirmDialog;
import app.mine.Screens;
import app.profile.ChooseRelationDialog;
import app.profile.RelationOptionListener;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** Removal asked for and forced from the detail screen, what the CP purchase refuses (no link chosen, too few diamonds), and a removal the partner consents to on the detail screen. */
@RunWith(RobolectricTestRunner.class)
public class RelationRulesTest extends BackendTestBase {

    /**
     * The partner is created without logging in, so it stays the target while me holds the
     * session.
     */
    private BackendServer.User other;
    private BackendServer.User me;

    @Before
    public void setUp() throws Exception {
        other = server.newUser("13800000072");
        // This login comes last, so the app's session belongs to me; a test that needs the
        // partner's view calls AppHarness.logIn.
        me = JobHarness.INSTANCE.login(server, "13800000071");
    }

    @Test
    public void coupleLinkNeedsAChoice() {
        // Opens the purchase dialog for the partner with no link chosen, so buy must stop at the
        // choose-a-relation toast.
        ChooseRelationDialog dialog = app.main.repository.CoupleRelationTest.openSlot(app.main.repository.CoupleRelationTest.relationsOf(other));
        Screens.click(dialog.getView(), R.id.tv_buy);
        assertEquals("请选择需要购买的关系", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void coupleLinkShortOfDiamondsIsRefused() {
        // One diamond is set directly on the server's user. The later check that it is still 1
        // shows that nothing was charged.
        me.diamonds = 1;
        RelationActivity relations = app.main.repository.CoupleRelationTest.relationsOf(other);
        ChooseRelationDialog dialog = app.main.repository.CoupleRelationTest.openSlot(relations);
        ((RecyclerView) dialog.getView().findViewById(R.id.rv_list_bg)).getChildAt(0).performClick();
        Screens.click(dialog.getView(), R.id.tv_buy);
        Screens.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("钻石不足", ShadowToast.getTextOfLatestToast());
        assertEquals(1, me.diamonds);
        // After the refusal the dialog stays open, so the user can choose again.
        assertFalse(dialog.isRemoving());
    }

    @Test
    public void removalTakesThePartnersConsent() throws Exception {
        me.diamonds = 600;
        // The relation is set up on the server: diamonds are given, link cp_id 1 is bought with
        // the partner, and then a removal is asked for, so the partner has a request pending.
        AppHarness.post(server, me, "v1/relation/couple/buy_couple_link", "{\"cp_id\":1,\"attention_id\":" + other.id + "}");
        int relationId = relationId(me);
        AppHarness.post(server, me, "v1/user/apply_remove_relation", "{\"relation_id\":" + relationId + ",\"target_user_id\":" + other.id + "}");

        AppHarness.logIn(other); // the partner's detail screen, with the removal they were asked for
        // The detail screen is built from a hand-made intent that uses the same id as both
        // relation id and apply id, so its confirm dialog answers the removal just asked for.
        RelationshipDetailActivity detail = Screens.open(RelationshipDetailActivity.class, new Intent()
                .putExtra("relation_id", relationId).putExtra("relation_apply_id", relationId).putExtra("relation_type", 1).putExtra("relation_is_remove", 1)
                .putExtra("relation_remove_type", 2).putExtra("relation_name", me.nickname).putExtra("relation_avatar", ""));
        RelationConfirmDialog dialog = Screens.waitFragment(detail, RelationConfirmDialog.class);
        Screens.click(dialog.getView(), R.id.positiveButton);
        // The partner's list is polled until no relation_id key remains, which happens only once
        // the server has taken the consent.
        Screens.until(() -> !selfList(other).contains("relation_id"));
        assertFalse(selfList(other).contains("relation_id"));
    }

    /** A row of my relations opens its detail screen; the removal asked for there (the options sheet's first choice) reaches the partner. */
    @Test
    public void removalAskedFromMyRelations() throws Exception {
        AppHarness.routeFromThisApp();
        me.diamonds = 600;
        AppHarness.post(server, me, "v1/relation/couple/buy_couple_link", "{\"cp_id\":1,\"attention_id\":" + other.id + "}");
        MyRelationshipActivity mine = Screens.open(MyRelationshipActivity.class, new Intent());
        RecyclerView rows = mine.findViewById(R.id.rv_list);
        Screens.until(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        Application app = ApplicationProvider.getApplicationContext();
        // Tapping the row starts the detail activity. The test waits for that intent and then
        // builds the real activity from it, so the extras come from the list row and not from the
        // test.
        Screens.until(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
        RelationshipDetailActivity detail = Robolectric.buildActivity(RelationshipDetailActivity.class, Shadows.shadowOf(app).getNextStartedActivity()).setup().get();

        // Calls the options listener directly with choice 0, the sheet's first item, instead of
        // opening the sheet.
        new RelationOptionListener(detail).onPermissionResult(0, null);
        Screens.click(Screens.waitFragment(detail, RelationConfirmDialog.class).getView(), R.id.positiveButton);
        // The partner's list shows is_remove 1 once the request reaches the server, while the
        // relation itself stays listed.
        Screens.until(() -> selfList(other).contains("\"is_remove\":1"));
        assertTrue(selfList(other), selfList(other).contains("\"is_remove\":1"));
    }

    /** Hiding the older of two relations, the later one bought after a third was ended, hides that one. */
    @Test
    public void hidingARelationBoughtBeforeARemoval() throws Exception {
        // Diamonds are set before the three link purchases below.
        me.diamonds = 2100;
        BackendServer.User third = server.newUser("13800000073"), fourth = server.newUser("13800000074");
        for (BackendServer.User u : java.util.List.of(other, third)) AppHarness.post(server, me, "v1/relation/couple/buy_couple_link", "{\"cp_id\":1,\"attention_id\":" + u.id + "}");
        // Force-removes relation id 1, which relies on the fresh backend numbering the first
        // purchase, the one with other, as 1; the fourth user's link is bought after this.
        AppHarness.post(server, me, "v1/user/force_remove_relation", "{\"relation_id\":1,\"target_user_id\":" + other.id + "}");
        AppHarness.post(server, me, "v1/relation/couple/buy_couple_link", "{\"cp_id\":1,\"attention_id\":" + fourth.id + "}");
        MyRelationshipActivity mine = Screens.open(MyRelationshipActivity.class, new Intent());
        RecyclerView rows = mine.findViewById(R.id.rv_list);
        // After the forced removal, two rows remain. Ticking the first row's check box hides that
        // relation, and the server then lists it with status 0.
        Screens.until(() -> rows.getChildCount() == 2);
        Screens.click(rows.getChildAt(0), R.id.iv_check);
        Screens.until(() -> selfList(me).contains("\"status\":0"));
        assertTrue(selfList(me), selfList(me).contains("\"status\":0"));
    }

    private int relationId(BackendServer.User user) {
        // Takes the first relation_id in the user's list, which is the only one when a single
        // relation was bought; the assert fails the test when the list has none.
        Matcher id = Pattern.compile("\"relation_id\":(\\d+)").matcher(selfList(user));
        assertTrue(id.find());
        return Integer.parseInt(id.group(1));
    }

    private String selfList(BackendServer.User user) {
        try {
            // Checked exceptions are rethrown unchecked, so the helper fits inside the waiting
            // lambdas and the string checks.
            return AppHarness.post(server, user, "v1/user/get_self_intimacy_list", "{}").toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
