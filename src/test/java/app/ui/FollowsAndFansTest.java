package app.ui;

import static org.junit.Assert.assertTrue;

import app.mine.Screens;

import backend.BackendServer;

import com.star.cosmo.mine.ui.relationship.RelationshipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;

/** Job 41: a follower shows on the fans page of the relationship screen, and both are friends once the follow goes back. */
@RunWith(RobolectricTestRunner.class)
public class FollowsAndFansTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void followerListedAsFanThenFriend() throws Exception {
        BackendServer.User fan = server.newUser("13800000001");
        fan.nickname = "小粉丝";
        BackendServer.User star = JobHarness.INSTANCE.login(server, "13800000002");
        AppHarness.post(server, fan, "v1/relation/follow", "{\"attention_id\":" + star.id + "}");

        // the Mine tab's fans counter opens page 2, its friends counter page 0
        RelationshipActivity relations = Screens.open(RelationshipActivity.class, Screens.extra("extraCommon", 2));
        assertTrue(Screens.texts(relations).toString(), Screens.waitText(relations, "小粉丝"));
        FansFragment fans = Screens.fragment(relations, FansFragment.class);
        assertTrue(AppHarness.visibleTexts(fans.getView()).toString(), AppHarness.visibleTexts(fans.getView()).contains("小粉丝"));

        AppHarness.post(server, star, "v1/relation/follow", "{\"attention_id\":" + fan.id + "}");
        RelationshipActivity friends = Screens.open(RelationshipActivity.class, Screens.extra("extraCommon", 0));
        assertTrue(Screens.texts(friends).toString(), Screens.waitText(friends, "小粉丝"));
    }
}
