/*
 * Checks the conversation list opened from a room's bottom-bar chat button. It lists the guest's
 * private chats but not the room's group chat, and tapping an entry starts the chat module's
 * one-to-one chat screen for that peer. Messages are seeded through the IM SDK before and after
 * the guest enters the room. The list is then awaited and laid out at a fixed size so its rows
 * exist for the text and click checks.
 */
package com.star.cosmo.room.ui.roombase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.room.dialog.ConversationListDialog;

import backend.BackendServer;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** In a room, the chat button of the bottom bar lists the user's private chats; a tap on one opens its chat. */
@RunWith(RobolectricTestRunner.class)
public class RoomPrivateChatListTest extends RoomTestBase {

    @Before
    public void setUp() throws Exception {
        // the chat module's service provider, as the merged manifest starts it with the app
        org.robolectric.Robolectric.setupContentProvider(com.tencent.qcloud.tuikit.tuichat.TUIChatService.class, "top.symimi.mycy.TUIChatService");
    }

    @Test
    public void chatButtonListsPrivateChatsAndOneOpensItsChat() throws Exception {
        BackendServer.User owner = server.newUser("13800000061");
        BackendServer.User guest = server.newUser("13800000062");
        BackendServer.User friend = server.newUser("13800000063");
        int roomId = RoomScreens.createRoom(server, owner, 0);
        V2TIMMessageManager im = V2TIMManager.getMessageManager();
        // The notice comes from the "Interactive" sender as a custom message; the list is expected
        // to show it as "[自定义消息]".
        im.sendMessageAs("Interactive", im.createCustomMessage("{\"businessID\":\"\"}".getBytes()), String.valueOf(guest.id), null);   // a notice
        // Logging in as the friend makes the next text a private message from the friend to the
        // guest.
        V2TIMManager.getInstance().login(String.valueOf(friend.id), "sig", null);
        im.sendMessage(im.createTextMessage("在吗"), String.valueOf(guest.id), null, 0, false, null, null);
        RoomScreens.loginAll(guest);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);
        im.sendMessageAs(String.valueOf(owner.id), im.createTextMessage("欢迎"), null, String.valueOf(roomId));   // the room's chat is no private chat

        room.findViewById(R.id.fl_chat).performClick();
        ConversationListDialog dialog = RoomScreens.awaitDialog(room, ConversationListDialog.class);
        RecyclerView list = dialog.getView().findViewById(R.id.rv_list);
        JobHarness.INSTANCE.runMainUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Without a measure and layout the RecyclerView binds no rows, and visibleTexts and
        // findViewHolderForAdapterPosition would find nothing.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // Exactly two rows, the notice and the friend's chat; the owner's message in the room's
        // group adds none.
        assertEquals(AppHarness.visibleTexts(list).toString(), 2, list.getAdapter().getItemCount());
        assertTrue(AppHarness.visibleTexts(list).toString(), AppHarness.visibleTexts(list).containsAll(java.util.List.of("在吗", "[自定义消息]")));

        // The chatId check below requires the first row to be the friend's chat.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        android.app.Application app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        android.content.Intent[] chat = new android.content.Intent[1];
        // The one-slot array lets the wait condition hand the started intent out of the lambda.
        JobHarness.INSTANCE.runMainUntil(() -> (chat[0] = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity", chat[0].getComponent().getClassName());
        assertEquals(String.valueOf(friend.id), chat[0].getStringExtra("chatId"));
    }
}
