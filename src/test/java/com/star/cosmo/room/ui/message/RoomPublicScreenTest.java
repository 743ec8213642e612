package com.star.cosmo.room.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static room.sortmic.SortMicQueueTest.json;

import android.view.View;
import android.widget.EditText;

import app.account.api.AccountApiService;
import app.user.LoginManager;

import app.room.UserProfileOpener;
import app.room.dialog.RoomConfigDialog;
import app.room.dialog.ScreenManagerDialog;

import backend.BackendServer;
import backend.RoomEndpoints;
import backend.RoomTestState;

import com.flyco.tablayout.SlidingTabLayout2;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.room.ui.roombase.RoomScreens;
import com.star.cosmo.room.ui.roombase.RoomTestBase;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import room.message.RoomNoticeFragment;
import room.sortmic.SortMicRepository;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** A guest types a text or picks a sticker and it shows on the room's public screen; another user's entry, text and sticker show there, and the 聊天 page's share of them; the system and room notices; the owner clears and closes the screen; a high-level guild member's 公告 (notice) page; the screen's rules. */
@RunWith(RobolectricTestRunner.class)
public class RoomPublicScreenTest extends RoomTestBase {

    @Before
    public void setUp() throws Exception {
        UserProfileOpener.popupView = null;
    }

    private BackendServer.User owner;
    private BackendServer.User guest;
    private int roomId;

    private RoomCommonActivity enterAsGuest(Object... settings) throws Exception {
        owner = server.newUser("13800000051");
        guest = server.newUser("13800000052");
        roomId = RoomScreens.createRoom(server, owner, 0, settings);
        RoomScreens.loginAll(guest);
        return RoomScreens.enter(RoomScreens.opener(), roomId);
    }

    @Test
    public void guestSendsTextAndSeesItOnPublicScreen() throws Exception {
        RoomCommonActivity room = enterAsGuest("notice", "今晚八点开唱");
        // entering, the screen shows the system notice and the room's notice
        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.publicScreenTexts(room).stream().anyMatch(t -> t.contains("今晚八点开唱")));
        assertTrue(RoomScreens.publicScreenTexts(room).toString(), RoomScreens.publicScreenTexts(room).contains(room.getString(R.string.room_system_notice)));

        room.findViewById(R.id.tv_enter).performClick();
        ShadowLooper.idleMainLooper();
        EditText input = UserProfileOpener.popupView.findViewById(R.id.et_input);
        input.setText("大家晚上好");
        input.onEditorAction(input.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION); // the keyboard's send key
        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.publicScreenTexts(room).stream().anyMatch(t -> t.contains("大家晚上好")));

        assertTrue(RoomScreens.publicScreenTexts(room).toString(),
                RoomScreens.publicScreenTexts(room).stream().anyMatch(t -> t.contains("大家晚上好")));

        // the owner changes the room's notice: the new one shows on the guest's screen
        AppHarness.post(server, owner, "v1/room/updateRoomSetting", "{\"room_id\":" + roomId + ",\"notice\":\"明天休息\"}");
        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.publicScreenTexts(room).stream().anyMatch(t -> t.contains("明天休息")));
        assertTrue(RoomScreens.publicScreenTexts(room).toString(), RoomScreens.publicScreenTexts(room).stream().anyMatch(t -> t.contains("明天休息")));
    }

    @Test
    public void guestSendsStickerFromEmojiPanel() throws Exception {
        java.util.Map<String, Object> sticker = new java.util.LinkedHashMap<>();
        sticker.put("id", 7);
        sticker.put("name", "点赞");
        sticker.put("thumbnail_url", "https://img.example/like_s.png");
        sticker.put("url", "https://img.example/like.svga");
        sticker.put("end_time", 0);
        RoomEndpoints.stickers.add(sticker);
        RoomCommonActivity room = enterAsGuest();
        int before = RoomScreens.publicScreenTexts(room).size();

        pickFirstSticker(room);
        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.publicScreenTexts(room).size() > before);

        // the sticker's row: its sender's name over the sticker, on top of the sender's entry notice
        assertEquals(guest.nickname, RoomScreens.publicScreenTexts(room).get(0));
        assertEquals(guest.nickname + " 进入了房间", RoomScreens.publicScreenTexts(room).get(1));
    }

    @Test
    public void anotherUsersEntryTextAndStickerShowOnPublicScreen() throws Exception {
        RoomCommonActivity room = enterAsGuest();
        BackendServer.User visitor = server.newUser("13800000059");

        // the visitor's phone enters the room through its own voice room, then this phone's is back in place
        java.lang.reflect.Field shared = TRTCVoiceRoom.class.getDeclaredField("instance");
        shared.setAccessible(true);
        Object mine = shared.get(null);
        shared.set(null, null);
        TRTCVoiceRoom theirs = TRTCVoiceRoom.sharedInstance(room);
        theirs.login(0, String.valueOf(visitor.id), "sig", null);
        ShadowLooper.idleMainLooper();
        theirs.enterRoom(roomId, null);
        shared.set(null, mine);
        String notice = visitor.nickname + " 进入了房间";
        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.publicScreenTexts(room).contains(notice));

        assertTrue(RoomScreens.publicScreenTexts(room).toString(), RoomScreens.publicScreenTexts(room).contains(notice));

        // the visitor says something: it shows on this screen too
        theirs.sendRoomTextMsg("我来啦", null);
        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.publicScreenTexts(room).stream().anyMatch(t -> t.contains("我来啦")));
        assertTrue(RoomScreens.publicScreenTexts(room).toString(), RoomScreens.publicScreenTexts(room).stream().anyMatch(t -> t.contains("我来啦")));

        // and sends a sticker, as the visitor's app sends it (business type 200 with the sticker): its row, the visitor's name
        int rows = RoomScreens.publicScreenTexts(room).size();
        String sticker = new org.json.JSONObject().put("id", 7).put("name", "点赞").put("url", "https://img.example/like.svga").toString();
        theirs.sendRoomCustomMsg(new org.json.JSONObject().put("business_type", 200).put("type", 9).put("data", sticker).toString(), "sticker", null);
        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.publicScreenTexts(room).size() > rows);
        assertEquals(visitor.nickname, RoomScreens.publicScreenTexts(room).get(0));

        // the 聊天 page keeps the chat (texts, stickers, entries) but not the system notice
        ((androidx.viewpager2.widget.ViewPager2) room.findViewById(R.id.fl_msg_root).findViewById(R.id.viewPager)).setCurrentItem(2, false);
        JobHarness.INSTANCE.runMainUntil(() -> !page(room, room.message.MessageListFragment.class).isEmpty());
        java.util.List<String> chat = page(room, room.message.MessageListFragment.class);
        assertTrue(chat.toString(), chat.containsAll(java.util.List.of(notice, "我来啦")) && !chat.contains(room.getString(R.string.room_system_notice)));
    }

    /** A guest who turned on 隐藏进房提示 (privacy flag 12) comes in without his entry row. */
    @Test
    public void guestWhoHidesHisEntryComesInWithoutTheEntryRow() throws Exception {
        owner = server.newUser("13800000051");
        guest = server.newUser("13800000052");
        AppHarness.post(server, guest, "v1/user/set_user_profile", "{\"profile_flag\":12,\"setting_flag\":1}");
        roomId = RoomScreens.createRoom(server, owner, 0);
        RoomScreens.loginAll(guest);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);
        String entered = guest.nickname + " 进入了房间";
        long until = System.currentTimeMillis() + 5000;
        JobHarness.INSTANCE.runMainUntil(() -> System.currentTimeMillis() > until || RoomScreens.publicScreenTexts(room).contains(entered));
        assertFalse(RoomScreens.publicScreenTexts(room).toString(), RoomScreens.publicScreenTexts(room).contains(entered));
    }

    @Test
    public void anotherUsersGoodsNoticeShowsInTheMiddleOfTheRoom() throws Exception {
        RoomCommonActivity room = enterAsGuest();
        BackendServer.User visitor = server.newUser("13800000059");
        visitor.avatar = "https://img.example/visitor.png";
        // the server tells the room of the visitor's goods (business type 26), for this room's middle
        backend.RoomDialogState.signal(visitor, roomId, 26, new org.json.JSONObject().put("goods_name", "跑车").put("goods_img", "").put("goods_num", 1)
                .put("goods_price", 100).put("room_middle_notify", 1).put("from_name", visitor.nickname).put("title", "").toString());
        android.widget.TextView sender = room.findViewById(R.id.mfv_gift).findViewById(R.id.tv_name_sender);
        JobHarness.INSTANCE.runMainUntil(() -> sender.length() > 0);
        assertEquals(visitor.nickname, sender.getText().toString());
    }

    /** Opens the emoji panel from the room's bottom bar and taps its first sticker (once the panel has loaded the list). */
    static void pickFirstSticker(RoomCommonActivity room) {
        room.findViewById(R.id.iv_emoji).performClick();
        ShadowLooper.idleMainLooper();
        androidx.recyclerview.widget.RecyclerView panel = UserProfileOpener.popupView.findViewById(R.id.sticker_view).findViewById(R.id.recyclerview);
        JobHarness.INSTANCE.runMainUntil(() -> {
            panel.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
            panel.layout(0, 0, 1080, panel.getMeasuredHeight());
            return panel.findViewHolderForAdapterPosition(0) != null; // laid out once the list has loaded
        });
        panel.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    @Test
    public void emptyTextIsNotSent() throws Exception {
        RoomCommonActivity room = enterAsGuest();
        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.publicScreenTexts(room).contains(room.getString(R.string.room_system_notice))
                && RoomScreens.publicScreenTexts(room).contains(guest.nickname + " 进入了房间")); // what entering shows is in
        int before = RoomScreens.publicScreenTexts(room).size();

        room.findViewById(R.id.tv_enter).performClick();
        ShadowLooper.idleMainLooper();
        // an empty field offers no send button, and the keyboard's send key sends nothing
        assertEquals(View.GONE, UserProfileOpener.popupView.findViewById(R.id.iv_send).getVisibility());
        ((EditText) UserProfileOpener.popupView.findViewById(R.id.et_input)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        JobHarness.INSTANCE.runMainUntil(() -> false);

        assertFalse(UserProfileOpener.popupView.isShow());
        assertEquals(before, RoomScreens.publicScreenTexts(room).size());
    }

    @Test
    public void ownerClearsThenClosesScreenFromRoomMenu() throws Exception {
        BackendServer.User owner = server.newUser("13800000053");
        int roomId = RoomScreens.createRoom(server, owner, 0);
        RoomScreens.loginAll(owner);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);

        String entered = owner.nickname + " 进入了房间";
        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.publicScreenTexts(room).contains(entered));
        screenManager(room).findViewById(R.id.tv_clean).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> "清除屏幕成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(RoomEndpoints.seats(roomId).clearChatTime > 0);
        // the server tells the room, and the screen empties
        JobHarness.INSTANCE.runMainUntil(() -> !RoomScreens.publicScreenTexts(room).contains(entered));
        assertFalse(RoomScreens.publicScreenTexts(room).toString(), RoomScreens.publicScreenTexts(room).contains(entered));
        screenManager(room).findViewById(R.id.tv_close).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> "关闭聊天成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(2, ((Number) RoomTestState.room(roomId).get("public_chat_status")).intValue());
        // the room is told of the change: its input now reads closed
        android.widget.TextView enter = room.findViewById(R.id.tv_enter);
        JobHarness.INSTANCE.runMainUntil(() -> room.getString(R.string.room_public_chat_closed).contentEquals(enter.getText()));
        assertEquals(room.getString(R.string.room_public_chat_closed), enter.getText().toString());
    }

    /** The owner opens the room menu and its public-screen manager (ScreenManagerDialog); answers the manager's view. */
    private static android.view.View screenManager(RoomCommonActivity room) {
        room.findViewById(R.id.iv_menu).performClick();
        RoomScreens.awaitDialog(room, RoomConfigDialog.class).getView().findViewById(R.id.tv_room_manager_scren).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.dialog(room, RoomConfigDialog.class) == null);
        return RoomScreens.awaitDialog(room, ScreenManagerDialog.class).getView();
    }

    @Test
    public void closedPublicScreenRefusesInput() throws Exception {
        RoomCommonActivity room = enterAsGuest("public_chat_status", 0);

        room.findViewById(R.id.tv_enter).performClick();
        ShadowLooper.idleMainLooper();

        assertNull(UserProfileOpener.popupView);
        assertEquals(room.getString(R.string.room_public_chat_closed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void highLevelGuildMemberSeesOfficialNoticesOnNoticePage() throws Exception {
        BackendServer.User owner = server.newUser("13800000054");
        BackendServer.User member = server.newUser("13800000055");
        int roomId = RoomScreens.createRoom(server, owner, 0);
        AppHarness.post(server, owner, "v1/room/dispatchOrder", "{\"room_id\":" + roomId + ",\"order_info\":\"王者荣耀陪练两局\",\"order_price\":30}");
        guildMemberAtLiveIncome(member, 385 * 520); // live level 7
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);

        SlidingTabLayout2 tabs = room.findViewById(R.id.fl_msg_root).findViewById(R.id.tabLayout);
        assertEquals("公告", tabs.getTitleView(6).getText().toString());
        tabs.getTitleView(6).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> noticePage(room).contains("王者荣耀陪练两局"));

        assertTrue(noticePage(room).toString(), noticePage(room).containsAll(java.util.List.of("王者荣耀陪练两局", "30 钻石", "房间" + owner.id)));
    }

    @Test
    public void guildMemberBelowLiveLevelSevenHasNoNoticePage() throws Exception {
        BackendServer.User owner = server.newUser("13800000056");
        BackendServer.User member = server.newUser("13800000057");
        int roomId = RoomScreens.createRoom(server, owner, 0);
        guildMemberAtLiveIncome(member, 100000); // live level 6
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);

        SlidingTabLayout2 tabs = room.findViewById(R.id.fl_msg_root).findViewById(R.id.tabLayout);
        assertEquals(6, tabs.getTabCount());
        assertEquals(6, ((androidx.viewpager2.widget.ViewPager2) room.findViewById(R.id.fl_msg_root).findViewById(R.id.viewPager)).getAdapter().getItemCount());
    }

    /**
     * The user heads a guild and has received gifts worth that much (the live level follows it); then signs in as the
     * app's login does, so the server's answer (with the guild and the live level) is the logged-in user, and logs in
     * to the voice room.
     */
    private void guildMemberAtLiveIncome(BackendServer.User user, int diamonds) throws Exception {
        AppHarness.post(server, user, "v1/guild/applyCreateGuild", "{\"guild_name\":\"星光公会\"}");
        BackendServer.User fan = server.newUser("13800000058");
        fan.diamonds = diamonds;
        AppHarness.post(server, fan, "v1/gift/reward", "{\"gift_id\":3,\"num\":" + diamonds / 520 + ",\"user_info\":[{\"user_id\":" + user.id + "}]}");
        user.password = "pw1234";
        AccountApiService api = AppHarness.retrofit(server).create(AccountApiService.class);
        BaseResponse<LoginUserInfoBean> login = AppHarness.await((s, c) -> api.loginByAccount(SortMicRepository.Companion.toRequestBody(
                json("user_number", user.id, "password", "pw1234")), c));
        LoginManager.getInstance().saveLoginUser(login.getData());
        TRTCVoiceRoom.sharedInstance(androidx.test.core.app.ApplicationProvider.getApplicationContext())
                .login(0, String.valueOf(user.id), "sig", null);
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the room's notice page (RoomNoticeFragment's list), laid out on a full screen. */
    private static java.util.List<String> noticePage(RoomCommonActivity room) {
        return page(room, RoomNoticeFragment.class);
    }

    /** The texts of the room's message page of the given type (its list), laid out on a full screen. */
    private static java.util.List<String> page(RoomCommonActivity room, Class<? extends androidx.fragment.app.Fragment> type) {
        for (androidx.fragment.app.Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                View list = f.getView().findViewById(R.id.rv_list);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                return AppHarness.visibleTexts(list);
            }
        }
        return java.util.List.of();
    }
}
