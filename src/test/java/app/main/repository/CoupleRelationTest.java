package app.main.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import androidx.recyclerview.widget.RecyclerView;

import app.mine.Screens;
import app.profile.ChooseRelationDialog;

import backend.BackendServer;

import app.profile.PersonalHomeDataFragment;

import com.star.cosmo.main.user.MyRelationshipActivity;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.main.user.RelationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** On another user's relation screen the open slot buys a CP link with them, which then fills the slot; my relations list it. */
@RunWith(RobolectricTestRunner.class)
public class CoupleRelationTest extends BackendTestBase {

    /** The relation screen as the profile's couple row opens it, and the choose dialog its open slot opens. */
    public static ChooseRelationDialog openSlot(RelationActivity relations) {
        RecyclerView slots = relations.findViewById(R.id.rv_list);
        Screens.until(() -> slots.getChildCount() > 0);
        slots.getChildAt(slots.getChildCount() - 1).performClick();
        ChooseRelationDialog dialog = Screens.waitFragment(relations, ChooseRelationDialog.class);
        RecyclerView configs = dialog.getView().findViewById(R.id.rv_list_bg);
        Screens.until(() -> configs.getChildCount() > 0);
        return dialog;
    }

    /** The user's relation screen, opened from the relation panel of their home page. */
    public static RelationActivity relationsOf(BackendServer.User user) {
        AppHarness.routeFromThisApp();
        PersonalHomePageActivity home = Screens.open(PersonalHomePageActivity.class, Screens.extra("extraCommon", (int) user.id));
        PersonalHomeDataFragment data = Screens.waitFragment(home, PersonalHomeDataFragment.class);
        Screens.until(() -> data.getView() != null && data.userCenterData != null);
        data.getView().findViewById(R.id.relationPanel).performClick();
        Application app = ApplicationProvider.getApplicationContext();
        Screens.until(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(RelationActivity.class, Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void buyCoupleLinkFromOpenSlot() throws Exception {
        BackendServer.User other = server.newUser("13800000012");
        BackendServer.User me = JobHarness.INSTANCE.login(server, "13800000011");
        me.nickname = "我自己";
        me.diamonds = 600;
        RelationActivity relations = relationsOf(other);
        ChooseRelationDialog dialog = openSlot(relations);

        RecyclerView configs = dialog.getView().findViewById(R.id.rv_list_bg);
        configs.getChildAt(0).performClick();
        assertNotNull(dialog.selectedItem);
        Screens.click(dialog.getView(), R.id.tv_buy);
        assertTrue(Screens.texts(relations).toString(), Screens.waitText(relations, "我自己"));
        assertEquals(600 - dialog.selectedItem.getPrice(), me.diamonds);
        assertFalse(((RecyclerView) relations.findViewById(R.id.rv_list)).getChildAt(0).performClick()); // the new couple's row (the slot's, reused) invites no more
    }

    /** My relations, from my home page's relation row: the new 闺蜜 relation shows as one, its partner beside me on the couple panel, and is listed; its check button hides it, which the server keeps and my home page then leaves out. */
    @Test
    public void myRelationsListAndHide() throws Exception {
        AppHarness.routeFromThisApp();
        BackendServer.User other = server.newUser("13800000014");
        other.nickname = "小伙伴";
        BackendServer.User me = JobHarness.INSTANCE.login(server, "13800000013");
        me.diamonds = 600;
        AppHarness.post(server, me, "v1/relation/couple/buy_couple_link", "{\"cp_id\":2,\"attention_id\":" + other.id + "}");

        PersonalHomePageActivity home = Screens.open(PersonalHomePageActivity.class, Screens.extra("extraCommon", (int) me.id));
        PersonalHomeDataFragment data = Screens.waitFragment(home, PersonalHomeDataFragment.class);
        Screens.until(() -> data.getView() != null);
        assertTrue(Screens.texts(home).toString(), Screens.waitText(home, "闺蜜")); // the card of the relation's kind
        assertTrue(Screens.until(() -> "小伙伴".contentEquals(((android.widget.TextView) home.findViewById(R.id.tv_right)).getText()))); // the couple panel's partner
        data.getView().findViewById(R.id.tv_more).performClick(); // the relation row's "more"
        Application app = ApplicationProvider.getApplicationContext();
        Screens.until(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(MyRelationshipActivity.class.getName(), started.getComponent().getClassName());
        MyRelationshipActivity mine = Robolectric.buildActivity(MyRelationshipActivity.class, started).setup().get();
        assertTrue(Screens.texts(mine).toString(), Screens.waitText(mine, "小伙伴"));

        Screens.click(mine.getWindow().getDecorView(), R.id.iv_check);
        Screens.until(() -> selfList(me).contains("\"status\":0"));
        assertTrue(selfList(me), selfList(me).contains("\"status\":0"));
        PersonalHomePageActivity again = Screens.open(PersonalHomePageActivity.class, Screens.extra("extraCommon", (int) me.id)); // no longer on my home page
        assertTrue(Screens.until(() -> again.findViewById(R.id.tv_relationship_empty) != null && again.findViewById(R.id.tv_relationship_empty).isShown()));
    }

    private String selfList(BackendServer.User user) {
        try {
            return AppHarness.post(server, user, "v1/user/get_self_intimacy_list", "{}").toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
