package com.star.cosmo.room.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import app.room.UserProfileOpener;

import backend.BackendServer;
import backend.MessageState;
import backend.RoomEndpoints;

import com.star.cosmo.common.bean.COSCredentialKt;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.room.ui.roombase.RoomScreens;
import com.star.cosmo.room.ui.roombase.RoomTestBase;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/**
 * The world channel in the room: on the room's 世界 (world) page a guest types a message, which goes out as a world
 * message; another user opening the same page in a room sees it there, and sees the next one live while the page is open.
 * A big loudspeaker broadcast sent in another room shows on the room's 全服 (all-server) page.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalChatMessagesTest extends RoomTestBase {

    @Before
    public void setUp() throws Exception {
        UserProfileOpener.popupView = null;
    }

    @Test
    public void worldMessageTypedInOneRoomShowsOnAnotherUsersWorldPage() throws Exception {
        BackendServer.User owner = server.newUser("13800000021");
        BackendServer.User sender = server.newUser("13800000022");
        sender.avatar = "https://img.example/22.png";
        BackendServer.User reader = server.newUser("13800000023");
        int roomId = RoomScreens.createRoom(server, owner, 0);

        RoomScreens.loginAll(sender);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);
        worldPage(room);
        room.findViewById(R.id.tv_enter).performClick();
        ShadowLooper.idleMainLooper();
        ((EditText) UserProfileOpener.popupView.findViewById(R.id.et_input)).setText("世界你好");
        UserProfileOpener.popupView.findViewById(R.id.iv_send).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> MessageState.worldMessages().contains("世界你好"));
        assertTrue(MessageState.worldMessages().contains("世界你好"));
        // a sticker picked on the 世界 page goes out as a world message too (a sticker, no text)
        java.util.Map<String, Object> sticker = new java.util.LinkedHashMap<>();
        sticker.put("id", 7);
        sticker.put("name", "点赞");
        sticker.put("thumbnail_url", "https://img.example/like_s.png");
        sticker.put("url", "https://img.example/like.svga");
        sticker.put("end_time", 0);
        RoomEndpoints.stickers.add(sticker);
        RoomPublicScreenTest.pickFirstSticker(room);
        JobHarness.INSTANCE.runMainUntil(() -> MessageState.worldMessages().size() == 2);
        assertEquals(java.util.List.of("世界你好", ""), MessageState.worldMessages());
        assertTrue(lastWorldMessage(), lastWorldMessage().contains("\"businessID\":\"c2c_sticker\"") && lastWorldMessage().contains("\"id\":7"));

        RoomScreens.anotherPhone();
        RoomScreens.loginAll(reader);
        RoomCommonActivity other = RoomScreens.enter(RoomScreens.opener(), roomId);
        worldPage(other);
        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.publicScreenTexts(other).stream().anyMatch(t -> t.contains("世界你好")));

        assertTrue(RoomScreens.publicScreenTexts(other).toString(),
                RoomScreens.publicScreenTexts(other).stream().anyMatch(t -> t.contains("世界你好")));
        // and the sender's sticker, a row of its own under the sender's name (one name more than the texts)
        java.util.List<String> rows = RoomScreens.publicScreenTexts(other);
        assertTrue(rows.toString(), rows.stream().filter(sender.nickname::equals).count() > rows.stream().filter("世界你好"::equals).count());

        // while the page is open, the sender's next world message arrives through the IM world group
        Robolectric.setupContentProvider(TUIChatService.class, "top.symimi.mycy.TUIChatService");
        V2TIMManager.getInstance().login(String.valueOf(reader.id), "sig", null);
        V2TIMManager.getInstance().joinGroup(COSCredentialKt.GLOBAL_ID, "", null);
        AppHarness.post(server, sender, "v1/msg/sendWorldMsg", "{\"type\":0,\"content\":\"有人开黑吗\"}");
        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.publicScreenTexts(other).stream().anyMatch(t -> t.contains("有人开黑吗")));

        assertTrue(RoomScreens.publicScreenTexts(other).toString(),
                RoomScreens.publicScreenTexts(other).stream().anyMatch(t -> t.contains("有人开黑吗")));
    }

    @Test
    public void bigBroadcastFromAnotherRoomShowsOnAllServerPage() throws Exception {
        BackendServer.User owner = server.newUser("13800000024");
        BackendServer.User speaker = server.newUser("13800000025");
        BackendServer.User guest = server.newUser("13800000026");
        int roomId = RoomScreens.createRoom(server, owner, 0);
        int speakersRoom = RoomScreens.createRoom(server, speaker, 0);
        RoomScreens.loginAll(guest);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);
        ViewPager2 pager = room.findViewById(R.id.fl_msg_root).findViewById(R.id.viewPager);
        pager.setCurrentItem(3, false);   // 全服

        speaker.diamonds = 500;
        AppHarness.post(server, speaker, "v1/room/sendBroadcastMsg", "{\"type\":2,\"room_id\":" + speakersRoom + ",\"content\":\"全服的朋友们好\"}");
        JobHarness.INSTANCE.runMainUntil(() -> allServerPage(room).contains("全服的朋友们好"));

        assertTrue(allServerPage(room).toString(), allServerPage(room).containsAll(java.util.List.of(speaker.nickname, "全服的朋友们好")));
    }

    /** The texts of the room's 全服 page (PageFragment's list), laid out on a full screen. */
    private static java.util.List<String> allServerPage(RoomCommonActivity room) {
        for (androidx.fragment.app.Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof room.message.PageFragment && f.getView() != null) {
                android.view.View list = f.getView().findViewById(R.id.rv_list);
                list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                        android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                return AppHarness.visibleTexts(list);
            }
        }
        return java.util.List.of();
    }

    /** The data of the world group's last message, as the IM keeps it. */
    private static String lastWorldMessage() {
        String[] data = new String[1];
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(COSCredentialKt.GLOBAL_ID, 1, null,
                new com.tencent.imsdk.v2.V2TIMValueCallback<java.util.List<com.tencent.imsdk.v2.V2TIMMessage>>() {
                    @Override
                    public void onSuccess(java.util.List<com.tencent.imsdk.v2.V2TIMMessage> list) {
                        data[0] = new String(list.get(0).getCustomElem().getData(), java.nio.charset.StandardCharsets.UTF_8);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        data[0] = desc;
                    }
                });
        ShadowLooper.idleMainLooper();
        return String.valueOf(data[0]);
    }

    /** Selects the room's 世界 page (the message pager's second page). */
    private static void worldPage(RoomCommonActivity room) {
        ViewPager2 pager = room.findViewById(R.id.fl_msg_root).findViewById(R.id.viewPager);
        pager.setCurrentItem(1, false);
        JobHarness.INSTANCE.runMainUntil(() -> room.findViewById(R.id.iv_global).getVisibility() == android.view.View.VISIBLE);
    }
}
