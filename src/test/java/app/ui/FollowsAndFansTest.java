package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.mine.Screens;

import backend.BackendServer;

import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.mine.ui.relationship.RelationshipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/**
 * A follower shows on the fans page of the relationship screen; following them back from the home page their
 * row opens makes both friends; unfollowing them from the following page's row takes them off that page.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowsAndFansTest extends BackendTestBase {

    @Before
    public void setUp() throws Exception {
        AppHarness.routeFromThisApp();
    }

    /** Taps the avatar of the page's first row and opens the home page it starts; taps its follow button and waits for the server. */
    private void toggleFollowFromRow(RelationshipActivity relations, View page, String after, BackendServer.User star) throws Exception {
        RecyclerView list = layOut(page);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.avatarPanel).performClick();
        PersonalHomePageActivity home = (PersonalHomePageActivity) AppHarness.followStart(relations);
        Screens.waitText(home, "小粉丝");
        TextView follow = home.findViewById(R.id.attentionBtn);
        // the click acts on the follow state the page shows once its user data has loaded
        Screens.until(() -> !after.equals(follow.getText().toString()));
        follow.performClick();
        Screens.until(() -> after.equals(follow.getText().toString()));
        assertEquals(after, follow.getText().toString());
        // the button turns before the server answers
        boolean following = "取消关注".equals(after);
        Screens.until(() -> follows(star) == following);
    }

    /** Whether the star's following list, as the server holds it, has the fan. */
    private boolean follows(BackendServer.User star) {
        try {
            return AppHarness.post(server, star, "v1/relation/attentionList", "{}").toString().contains("小粉丝");
        } catch (Exception e) {
            return false;
        }
    }

    /** Lays out the page's list: rows that come while the pager still settles on the page may miss their layout pass. */
    private static RecyclerView layOut(View page) {
        RecyclerView list = firstList(page);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView found = firstList(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void followerListedAsFanThenFriend() throws Exception {
        BackendServer.User fan = server.newUser("13800000001");
        fan.nickname = "小粉丝";
        BackendServer.User star = JobHarness.INSTANCE.login(server, "13800000002");
        AppHarness.post(server, fan, "v1/relation/follow", "{\"attention_id\":" + star.id + "}");

        // the Mine tab's fans counter opens page 2, its following counter page 1, its friends counter page 0
        RelationshipActivity relations = Screens.open(RelationshipActivity.class, Screens.extra("extraCommon", 2));
        FansFragment fans = Screens.waitFragment(relations, FansFragment.class);
        Screens.until(() -> !fans.fans.isEmpty());
        layOut(fans.getView());
        assertTrue(Screens.texts(relations).toString(), Screens.waitText(relations, "小粉丝"));
        assertTrue(AppHarness.visibleTexts(fans.getView()).toString(), AppHarness.visibleTexts(fans.getView()).contains("小粉丝"));

        toggleFollowFromRow(relations, fans.getView(), "取消关注", star);
        RelationshipActivity friends = Screens.open(RelationshipActivity.class, Screens.extra("extraCommon", 0));
        assertTrue(Screens.texts(friends).toString(), Screens.waitText(friends, "小粉丝"));

        RelationshipActivity following = Screens.open(RelationshipActivity.class, Screens.extra("extraCommon", 1));
        RelationshipFragment page = Screens.waitFragment(following, RelationshipFragment.class);
        Screens.until(() -> !page.items.isEmpty());
        toggleFollowFromRow(following, page.getView(), "关注", star);
        assertFalse(follows(star));
    }

    /** Users followed from the square's moments are listed on the following page in the order followed. */
    @Test
    public void squareFollowsListedInTheOrderMade() throws Exception {
        BackendServer.User first = server.newUser("13800000003"), second = server.newUser("13800000004");
        first.nickname = "后关注";
        BackendServer.User me = JobHarness.INSTANCE.login(server, "13800000005");
        for (BackendServer.User u : java.util.List.of(second, first)) AppHarness.post(server, me, "v1/moments/addAttention", "{\"att_req_flag\":1,\"att_user_id\":" + u.id + "}");
        RelationshipFragment page = Screens.waitFragment(Screens.open(RelationshipActivity.class, Screens.extra("extraCommon", 1)), RelationshipFragment.class);
        Screens.until(() -> page.items.size() == 2);
        assertEquals("后关注", page.items.get(1).getNickname());
    }
}
