package com.star.cosmo.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import app.mine.Screens;
import app.profile.PersonalHomeDataFragment;

import backend.BackendServer;

import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.stream.Collectors;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** Another user's home page shows them; its follow button follows and unfollows them, and the server keeps it; a blocked user's page offers to unblock; the live badge of a user in a room opens that room; a page the server can't load shows its message. */
@RunWith(RobolectricTestRunner.class)
public class PersonalHomePageTest extends BackendTestBase {

    static PersonalHomePageActivity homePage(BackendServer.User user) {
        PersonalHomePageActivity page = Screens.open(PersonalHomePageActivity.class, Screens.extra("extraCommon", (int) user.id));
        Screens.waitText(page, user.nickname);
        return page;
    }

    @Test
    public void followFromHomePage() throws Exception {
        BackendServer.User host = server.newUser("13800000022");
        host.nickname = "阿星";
        BackendServer.User me = JobHarness.INSTANCE.login(server, "13800000021");

        PersonalHomePageActivity page = homePage(host);
        assertTrue(Screens.texts(page).toString(), Screens.texts(page).contains("阿星"));
        TextView follow = page.findViewById(R.id.attentionBtn);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        Screens.until(() -> "取消关注".equals(follow.getText().toString()));
        assertEquals("取消关注", follow.getText().toString());

        TextView again = homePage(host).findViewById(R.id.attentionBtn); // loaded afresh from the server
        Screens.until(() -> "取消关注".equals(again.getText().toString())); // its follow state comes after the name
        assertEquals("取消关注", again.getText().toString());
        again.performClick(); // and unfollow
        Screens.until(() -> "关注".equals(again.getText().toString()) && !backend.RoomTestState.follows(me.id, host.id)); // the page turns its button before the server answers
        assertFalse(backend.RoomTestState.follows(me.id, host.id));
        TextView last = homePage(host).findViewById(R.id.attentionBtn);
        Screens.until(() -> "关注".equals(last.getText().toString()));
        assertEquals("关注", last.getText().toString());
    }

    @Test
    public void liveBadgeOpensTheirRoom() throws Exception {
        AppHarness.routeFromThisApp();
        BackendServer.User host = server.newUser("13800000026");
        int room = AppHarness.post(server, host, "v1/room/createRoom", "{\"room_name\":\"夜聊\",\"room_category_id\":1}").getAsJsonObject("data").get("room_id").getAsInt();
        JobHarness.INSTANCE.login(server, "13800000025");

        PersonalHomePageActivity page = homePage(host);
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.liveImagePanel).getVisibility());
        page.findViewById(R.id.liveImage).performClick();
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RoomCommonActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(room, started.getIntExtra("extraRoomId", 0));
    }

    /** A rotation: the page the system re-creates fills its restored data tab again. */
    @Test
    public void recreatedPageFillsItsDataTabAgain() throws Exception {
        BackendServer.User host = server.newUser("13800000028");
        JobHarness.INSTANCE.login(server, "13800000027");
        PersonalHomePageActivity page = homePage(host);
        PersonalHomeDataFragment first = Screens.waitFragment(page, PersonalHomeDataFragment.class);
        Screens.until(() -> ((DataFragmentViewModel) first.viewModel.getValue()).relationshipsData.getValue() != null); // its relations loaded
        PersonalHomePageActivity again = AppHarness.recreated(page);
        PersonalHomeDataFragment data = Screens.waitFragment(again, PersonalHomeDataFragment.class);
        Screens.until(() -> data.bound && data.userCenterData != null);
        assertEquals(host.id, data.userCenterData.getUserId());
    }

    /** The page asks the server whether the user is on one's blacklist: its menu then offers to unblock, which the server does. */
    @Test
    public void blockedUsersMenuUnblocks() throws Exception {
        BackendServer.User host = server.newUser("13800000024");
        BackendServer.User me = JobHarness.INSTANCE.login(server, "13800000023");
        AppHarness.post(server, me, "v1/moments/addBackList", "{\"attention_id\":" + host.id + "}");

        PersonalHomePageActivity page = homePage(host);
        Screens.until(() -> page.lastFlag != null);
        page.findViewById(R.id.more).performClick();
        AlertDialog menu = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(Arrays.asList("关注", "举报", "解除拉黑"), Arrays.stream(Shadows.shadowOf(menu).getItems()).map(String::valueOf).collect(Collectors.toList()));
        Shadows.shadowOf(menu).clickOnItem(2);
        Screens.until(() -> Boolean.FALSE.equals(page.lastFlag));
        assertFalse(AppHarness.post(server, me, "v1/relation/checkBlackList", "{\"attention_id\":" + host.id + "}").toString().contains("true"));
    }

    /** A user who shows a pretty number has it on their home page, in the pretty style (no "ID:"). */
    @Test
    public void prettyNumberInUseShowsOnHomePage() throws Exception {
        BackendServer.User host = server.newUser("13800000028");
        host.diamonds = 1000;
        AppHarness.post(server, host, "v1/prettyNumber/buy", "{\"id\":1,\"days\":7}");
        AppHarness.post(server, host, "v1/prettyNumber/use", "{\"id\":1}");
        JobHarness.INSTANCE.login(server, "13800000027");
        PersonalHomePageActivity page = homePage(host);
        assertTrue(Screens.texts(page).toString(), Screens.texts(page).contains("888888"));
    }

    /** The profile page shows the birth date the user saved (year and MMDD) in its tags, and the age it gives. */
    @Test
    public void birthDateShowsWithItsYear() throws Exception {
        BackendServer.User host = server.newUser("13800000030");
        AppHarness.post(server, host, "v1/user/updatePersonalInfo", "{\"birthday\":\"0520\",\"year\":2000}");
        JobHarness.INSTANCE.login(server, "13800000029");
        PersonalHomePageActivity page = homePage(host);
        assertTrue(Screens.texts(page).toString(), Screens.waitText(page, "2000.5.20"));
        String age = String.valueOf(java.time.Period.between(java.time.LocalDate.of(2000, 5, 20), java.time.LocalDate.now()).getYears());
        assertTrue(Screens.texts(page).toString(), Screens.texts(page).contains(age)); // and the age beside the gender
    }

    /** A user in a guild has its name on their home page. */
    @Test
    public void guildNameShowsOnHomePage() throws Exception {
        BackendServer.User host = server.newUser("13800000032");
        AppHarness.post(server, host, "v1/guild/applyCreateGuild", "{\"guild_name\":\"星光公会\"}");
        JobHarness.INSTANCE.login(server, "13800000031");
        TextView guild = homePage(host).findViewById(R.id.tvGuildName);
        assertEquals("星光公会", guild.getText().toString());
        assertEquals(android.view.View.VISIBLE, guild.getVisibility());
    }

    /** A home page the server can't load shows its message on the page's error view. */
    @Test
    public void unknownUsersPageShowsTheServersMessage() throws Exception {
        JobHarness.INSTANCE.login(server, "13800000025");
        PersonalHomePageActivity page = Screens.open(PersonalHomePageActivity.class, Screens.extra("extraCommon", 999999));
        assertTrue(Screens.texts(page).toString(), Screens.waitText(page, "用户不存在"));
    }
}
