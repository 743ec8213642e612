package com.star.cosmo.mine.ui.guild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.EditNumberBinding;
import app.binding.ModalBinding;

import app.mine.MineFragment;
import app.user.LoginManager;

import backend.BackendServer;
import backend.GuildState;
import backend.MineState;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.main.ui.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** The guild screens: found, ask to join and accept; search; the owner's chat permission, stats, member removal and room category; a member's force quit with its fee. */
@RunWith(RobolectricTestRunner.class)
public class GuildTest extends BackendTestBase {

    /** The server user saved as the app's logged-in user, with the user number the server's login gives. */
    static BackendServer.User logIn(BackendServer.User user) {
        UserInfoBean info = new UserInfoBean();
        info.setUser_id((int) user.id);
        info.setNick_name(user.nickname);
        info.setUser_number(String.valueOf(user.id));
        LoginManager.getInstance().saveLoginUserInfo(new LoginUserInfoBean("sig", false, user.token, info, null, user.mobile));
        MineState.certify(user.id); // the square opens to users whose real name the platform verified
        return user;
    }

    /** The guild square as the user opens it: launcher, Mine tab (which reads the user's verified real name from the server), my-guild row; the role and guild come from the server's myGuildInfo. */
    static GuildSqaureActivity openSquare() throws Exception {
        MainActivity main = (MainActivity) AppHarness.followStart(AppHarness.startLauncher());
        main.getBinding().tabLayout.getTabAt(3).select();
        ShadowLooper.idleMainLooper();
        View row = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) row = f.requireView().findViewById(R.id.llMyGuild);
        }
        JobHarness.INSTANCE.runMainUntil(() -> LoginManager.getInstance().getLoginUserInfo().getUserInfo().getIdentity_verified() == 1);
        row.performClick();
        GuildSqaureActivity square = (GuildSqaureActivity) next(main);
        JobHarness.INSTANCE.runMainUntil(() -> ((ModalBinding) square.getBinding()).stateLayout.getStatus() != com.drake.statelayout.Status.LOADING);
        return square;
    }

    /** The screen the given one opened (ARouter starts it from the main looper once its interceptors ran). */
    static Activity next(Activity from) throws Exception {
        JobHarness.INSTANCE.runMainUntil(() -> org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return AppHarness.followStart(from);
    }

    /** Clicks the child view of a list row, as a tap on it would. */
    static void clickRowChild(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void foundJoinAndAcceptThroughTheScreens() throws Exception {
        BackendServer.User founder = logIn(server.newUser("13800000051"));
        GuildSqaureActivity square = openSquare();
        ((ModalBinding) square.getBinding()).icon.performClick();
        ApplyCreateGuildActivity apply = (ApplyCreateGuildActivity) next(square);
        EditNumberBinding form = (EditNumberBinding) apply.getBinding();
        form.etSecond.setText("13800000051");
        form.etThird.setText("星光公会");
        form.etFourth.setText("5");
        form.tvMax.performClick();
        JobHarness.INSTANCE.runMainUntil(apply::isFinishing);
        long guildId = GuildState.guildOf(founder.id);
        assertEquals("星光公会", GuildState.name(guildId));
        GuildState.approve(guildId);

        BackendServer.User joiner = logIn(server.newUser("13800000052"));
        square = openSquare();
        assertTrue(AppHarness.visibleTexts(square.getWindow().getDecorView()).contains("星光公会"));
        clickRowChild(((ModalBinding) square.getBinding()).recyclerView, 0, R.id.itemPanel);
        Activity join = next(square);
        join.findViewById(R.id.submit).performClick();
        JobHarness.INSTANCE.runMainUntil(join::isFinishing);
        assertEquals(1, GuildState.applications(guildId));

        // the founder: square (as owner, role 1) -> my guild -> guild messages, applications tab -> agree
        logIn(founder);
        square = openSquare();
        assertEquals("我的公会", ((ModalBinding) square.getBinding()).title.getText().toString());
        clickRowChild(((ModalBinding) square.getBinding()).recyclerView, 0, R.id.itemPanel);
        MyGuildActivity mine = (MyGuildActivity) next(square);
        mine.findViewById(R.id.guildMessage).performClick();
        GuildMessageActivity messages = (GuildMessageActivity) next(mine);
        RecyclerView applications = applicationList(messages);
        JobHarness.INSTANCE.runMainUntil(() -> applications.getAdapter().getItemCount() > 0);
        clickRowChild(applications, 0, R.id.agree);
        JobHarness.INSTANCE.runMainUntil(() -> GuildState.members(guildId).contains(joiner.id));
        assertEquals(java.util.List.of(founder.id, joiner.id), GuildState.members(guildId));
    }

    /** The guild's force quit: a member sees the fee, agrees, pays it and is out of the guild. */
    @Test
    public void memberForceQuitsPayingTheFee() throws Exception {
        BackendServer.User founder = logIn(server.newUser("13800000051"));
        long guildId = GuildState.found(founder.id, "星光公会");
        BackendServer.User member = logIn(server.newUser("13800000052"));
        GuildState.addMember(guildId, member.id);
        member.diamonds = 5000;
        GuildState.hallTakings(GuildState.giveRoom(member.id), 2, member.id, 3000); // the fee is 10% of the takings in the guild, not of the balance
        GuildSqaureActivity square = openSquare();
        clickRowChild(((ModalBinding) square.getBinding()).recyclerView, 0, R.id.itemPanel);
        MemberRoleMyGuildActivity mine = (MemberRoleMyGuildActivity) next(square);
        mine.findViewById(R.id.forceQuit).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> mine.getSupportFragmentManager().findFragmentByTag("applyjoin") != null);
        ForceExitGuildFeeDialog fee = (ForceExitGuildFeeDialog) mine.getSupportFragmentManager().findFragmentByTag("applyjoin");
        ShadowLooper.idleMainLooper();
        assertTrue(AppHarness.visibleTexts(fee.requireView()).toString(), AppHarness.visibleTexts(fee.requireView()).toString().contains("你需要缴纳300兔币"));
        fee.requireView().findViewById(R.id.agree).performClick();
        JobHarness.INSTANCE.runMainUntil(mine::isFinishing);
        assertEquals(java.util.List.of(founder.id), GuildState.members(guildId));
        assertEquals(4700, member.diamonds);
    }

    /** The guild's search: the square's search finds the guild by the number its founder shows and opens its join screen. */
    @Test
    public void searchFindsTheGuildByItsFounderNumber() throws Exception {
        BackendServer.User founder = logIn(server.newUser("13800000051"));
        GuildState.found(founder.id, "星光公会");
        founder.diamonds = 100;
        AppHarness.post(server, founder, "v1/prettyNumber/buy", "{\"id\":1,\"days\":7}");
        AppHarness.post(server, founder, "v1/prettyNumber/use", "{\"id\":1}");
        logIn(server.newUser("13800000052"));
        GuildSqaureActivity square = openSquare();
        ((ModalBinding) square.getBinding()).ivClose.performClick();
        com.star.cosmo.mine.ui.settings.GuildSearchActivity search = (com.star.cosmo.mine.ui.settings.GuildSearchActivity) AppHarness.recreated(next(square));
        ((android.widget.TextView) search.findViewById(R.id.input)).setText("888888"); // the pretty number the founder shows
        assertEquals(1, search.guildList.size());
        clickRowChild(search.findViewById(R.id.recyclerView), 0, R.id.itemPanel);
        Activity join = next(search);
        assertTrue(AppHarness.visibleTexts(join.getWindow().getDecorView()).contains("星光公会"));
        AppHarness.tapNavigation(((ModalBinding) square.getBinding()).toolbar); // the square's back closes it
        assertTrue(square.isFinishing());
    }

    /** The guild's owner: the members list turns a member's private chat off; today's guild stats count its members, the member who went live and the gifts of the member's hall; the members' search finds one. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h800dp")   // tall enough for the stats header and both member rows
    public void ownerTurnsOffAMembersChatAndSeesTheStats() throws Exception {
        BackendServer.User founder = logIn(server.newUser("13800000051"));
        long guildId = GuildState.found(founder.id, "星光公会");
        BackendServer.User member = server.newUser("13800000052");
        member.nickname = "小星";
        GuildState.join(server, guildId, member.id);
        GuildState.hallTakings(GuildState.giveRoom(member.id), 1, member.id, 520);
        GuildSqaureActivity square = openSquare();
        clickRowChild(((ModalBinding) square.getBinding()).recyclerView, 0, R.id.itemPanel);
        MyGuildActivity mine = (MyGuildActivity) next(square);
        JobHarness.INSTANCE.runMainUntil(() -> mine.members.size() == 2);
        int row = mine.members.get(0).getUserId() == member.id ? 0 : 1;
        clickRowChild(mine.findViewById(R.id.recyclerView), row, R.id.chat);
        JobHarness.INSTANCE.runMainUntil(() -> GuildState.permitChat(guildId, member.id) == 0);
        assertEquals(0, GuildState.permitChat(guildId, member.id));

        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        mine.findViewById(R.id.guildData).performClick();
        Activity data = next(mine);
        JobHarness.INSTANCE.runMainUntil(() -> { // the page's figures arrive one by one
            List<String> shown = AppHarness.visibleTexts(data.getWindow().getDecorView());
            return shown.indexOf("主播人数：") >= 0 && shown.indexOf("主播人数：") + 1 < shown.size() && "2人".equals(shown.get(shown.indexOf("主播人数：") + 1));
        });
        List<String> stats = AppHarness.visibleTexts(data.getWindow().getDecorView());
        assertEquals("2人", stats.get(stats.indexOf("主播人数：") + 1));
        assertEquals("1人", stats.get(stats.indexOf("开播人数：") + 1));
        assertEquals("520钻石", stats.get(stats.indexOf("总流水：") + 1));
        assertEquals("520钻石", stats.get(stats.indexOf("搭子厅流水：") + 1));
        assertEquals("520", stats.get(stats.indexOf("小星") + 2));

        // the members' search finds the member by nickname among the guild's members
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        mine.findViewById(R.id.search).performClick();
        com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity search = (com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity) AppHarness.recreated(next(mine));
        ((android.widget.TextView) search.findViewById(R.id.input)).setText("小星");
        assertEquals(1, search.memberList.size());
        assertEquals(member.id, search.memberList.get(0).getUserId());
    }

    /** The guild's owner: a member taken out of the guild through the row's menu leaves the guild and the list; the owner's own row is refused (the server's 405, which the app names itself). */
    @Test
    public void ownerRemovesAMember() throws Exception {
        BackendServer.User founder = logIn(server.newUser("13800000051"));
        long guildId = GuildState.found(founder.id, "星光公会");
        BackendServer.User member = server.newUser("13800000052");
        GuildState.join(server, guildId, member.id);
        GuildSqaureActivity square = openSquare();
        clickRowChild(((ModalBinding) square.getBinding()).recyclerView, 0, R.id.itemPanel);
        MyGuildActivity mine = (MyGuildActivity) next(square);
        JobHarness.INSTANCE.runMainUntil(() -> mine.members.size() == 2);
        removeRow(mine, mine.members.get(0).getUserId() == member.id ? 0 : 1);
        JobHarness.INSTANCE.runMainUntil(() -> mine.members.size() == 1);
        assertEquals(List.of(founder.id), GuildState.members(guildId));
        assertEquals("成员（1）", ((android.widget.TextView) mine.findViewById(R.id.memberCount)).getText().toString());
        removeRow(mine, 0); // the owner's own row
        JobHarness.INSTANCE.runMainUntil(() -> mine.removingMember == null);
        assertEquals("公会长不能被移除", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(1, mine.members.size());
    }

    /** A member row's menu, remove, confirmed. */
    static void removeRow(MyGuildActivity mine, int row) {
        clickRowChild(mine.findViewById(R.id.recyclerView), row, R.id.more);
        org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menu_item1, 0);
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.DialogFragment confirm = (androidx.fragment.app.DialogFragment) mine.getSupportFragmentManager().findFragmentByTag("dialog");
        confirm.requireView().findViewById(R.id.positiveButton).performClick();
    }

    /** The guild's room category: the owner gives a member's room one of the categories the server allows. */
    @Test
    public void ownerGivesAMembersRoomACategory() throws Exception {
        BackendServer.User founder = logIn(server.newUser("13800000051"));
        long guildId = GuildState.found(founder.id, "星光公会");
        BackendServer.User member = server.newUser("13800000052");
        GuildState.join(server, guildId, member.id);
        long roomId = GuildState.giveRoom(member.id);
        GuildSqaureActivity square = openSquare();
        clickRowChild(((ModalBinding) square.getBinding()).recyclerView, 0, R.id.itemPanel);
        MyGuildActivity mine = (MyGuildActivity) next(square);
        JobHarness.INSTANCE.runMainUntil(() -> mine.members.size() == 2);
        int row = mine.members.get(0).getUserId() == member.id ? 0 : 1;
        clickRowChild(mine.findViewById(R.id.recyclerView), row, R.id.more);
        org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menu_item2, 0);
        JobHarness.INSTANCE.runMainUntil(() -> mine.getSupportFragmentManager().findFragmentByTag("typedialog") != null);
        GuildTypeDialog types = (GuildTypeDialog) mine.getSupportFragmentManager().findFragmentByTag("typedialog");
        ShadowLooper.idleMainLooper();
        android.widget.TextView second = types.requireView().findViewById(R.id.item1);
        assertEquals("娱乐", second.getText().toString());
        second.performClick();
        types.requireView().findViewById(R.id.confirm).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> mine.selectedMember == null); // the app's answer, which takes its loading dialog down
        assertEquals(Integer.valueOf(2), GuildState.roomCategory(roomId));
        // confirmed untouched, the dialog takes its preset 搭子, which the server's companion categories hold
        clickRowChild(mine.findViewById(R.id.recyclerView), row, R.id.more);
        org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menu_item2, 0);
        JobHarness.INSTANCE.runMainUntil(() -> mine.getSupportFragmentManager().findFragmentByTag("typedialog") instanceof GuildTypeDialog d && d != types);
        ShadowLooper.idleMainLooper();
        ((GuildTypeDialog) mine.getSupportFragmentManager().findFragmentByTag("typedialog")).requireView().findViewById(R.id.confirm).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> GuildState.roomCategory(roomId) == 1);
        assertEquals(Integer.valueOf(1), GuildState.roomCategory(roomId));
    }

    /** Reporting a guild: a member's my-guild menu, report, opens the guild's report page (the H5 host's report-union page) on the web screen. */
    @Test
    public void memberOpensTheGuildsReportPage() throws Exception {
        BackendServer.User founder = logIn(server.newUser("13800000051"));
        long guildId = GuildState.found(founder.id, "星光公会");
        BackendServer.User member = logIn(server.newUser("13800000052"));
        GuildState.join(server, guildId, member.id);
        GuildSqaureActivity square = openSquare();
        clickRowChild(((ModalBinding) square.getBinding()).recyclerView, 0, R.id.itemPanel);
        MemberRoleMyGuildActivity mine = (MemberRoleMyGuildActivity) next(square);
        mine.findViewById(R.id.more).performClick();
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        Activity page = next(mine);
        assertTrue(page instanceof com.star.cosmo.web.ui.WebActivity);
        assertEquals(app.config.WebUrls.reportUnionUrl + "?reportId=" + guildId + "&type=3&userId=" + founder.id, page.getIntent().getStringExtra("url"));
    }

    static RecyclerView applicationList(GuildMessageActivity messages) {
        ShadowLooper.idleMainLooper();
        for (androidx.fragment.app.Fragment f : messages.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.guild.GuildApplyListFragment) return f.getView().findViewById(R.id.recyclerView);
        }
        throw new AssertionError("no application list");
    }
}
