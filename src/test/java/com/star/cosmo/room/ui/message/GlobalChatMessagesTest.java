package com.star.cosmo.room.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.room.api.RoomApiService;

import backend.BackendServer;

import com.star.cosmo.room.bean.MessageEntity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessageManager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import kotlin.Pair;

import app.user.UserDataManager;

import room.message.RoomMessageRepository;
import room.message.SendWorldMsgCoroutine;

import top.symimi.mycy.AppHarness;

import static top.symimi.mycy.AppHarness.logIn;

/** Jobs 18 and 25 (room side): the chat page's view model reads the world channel's text messages; a blank world message is refused. */
@RunWith(RobolectricTestRunner.class)
public class GlobalChatMessagesTest {

    @Test
    public void worldChannelTextsReachMessageListAndBlankSendIsRefused() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            // wired as CosmoViewModelFactory's case 22 wires it (the factory itself does not compile yet)
            RoomMessageRepository repository = new RoomMessageRepository();
            repository.mApi = AppHarness.retrofit(server).create(RoomApiService.class);
            RoomMessageViewModel viewModel = new RoomMessageViewModel(repository);
            BackendServer.User user = server.newUser("13800000021");
            logIn(user);

            V2TIMManager.getInstance().login(String.valueOf(user.id), "sig", null);
            V2TIMMessageManager im = V2TIMManager.getMessageManager();
            im.sendMessage(im.createTextMessage("大家好"), null, "@TGS#_WorldChannel", 0, false, null, null);
            im.sendMessage(im.createTextMessage(""), null, "@TGS#_WorldChannel", 0, false, null, null);
            im.sendMessage(im.createTextMessage("别的房间"), null, "@TGS#_other", 0, false, null, null);
            // the sender's profile is cached first: with an uncached sender UserDataManager calls back twice
            UserDataManager.Companion.getInstance().getBatchUsersData(List.of(String.valueOf(user.id)), null, false);
            AppHarness.idleUntil(() -> UserDataManager.Companion.getInstance().userCache.get(String.valueOf(user.id)) != null);
            viewModel.fetchGlobalMessageList(true);
            AppHarness.idleUntil(() -> viewModel.getMessageList().getValue() != null);
            Pair<Integer, List<MessageEntity>> page = viewModel.getMessageList().getValue();
            assertEquals(1, (int) page.getFirst());
            assertEquals(1, page.getSecond().size());
            assertEquals("大家好", page.getSecond().get(0).getMsg());

            AppHarness.await((s, c) -> BuildersKt.withContext(Dispatchers.getMain(),
                    (s2, c2) -> new SendWorldMsgCoroutine(viewModel, 0, "  ", null).invoke(s2, c2), c));
            assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
            AppHarness.await((s, c) -> BuildersKt.withContext(Dispatchers.getMain(),
                    (s2, c2) -> new SendWorldMsgCoroutine(viewModel, 0, "你好", null).invoke(s2, c2), c));
            assertNull(ShadowToast.getTextOfLatestToast());
            assertNull(viewModel.getErrorMessage().getValue());
        } finally {
            server.stop();
        }
    }
}
