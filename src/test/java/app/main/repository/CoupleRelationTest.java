package app.main.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.mine.Screens;
import app.profile.ChooseRelationDialog;

import backend.BackendServer;

import com.star.cosmo.main.user.RelationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** Job 43: on another user's relation screen the open slot buys a CP link with them, which then fills the slot. */
@RunWith(RobolectricTestRunner.class)
public class CoupleRelationTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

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

    public static RelationActivity relationsOf(BackendServer.User user) {
        return Screens.open(RelationActivity.class, new Intent().putExtra("userData", "{\"userId\":" + user.id + ",\"avatar\":\"\"}"));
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
    }
}
