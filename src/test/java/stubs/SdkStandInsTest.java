package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The SDK stand-ins in stubs/ do their work in-process. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkStandInsTest {
    private static final V2TIMCallback IGNORE = new V2TIMCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String desc) {
            throw new AssertionError(code + " " + desc);
        }
    };

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mmkvKeepsValuesPerStore() {
        MMKV.initialize(ApplicationProvider.getApplicationContext());
        MMKV config = MMKV.mmkvWithID("mmkv.config");
        config.encode("key_url", "http://127.0.0.1:1234/");
        assertEquals("http://127.0.0.1:1234/", MMKV.mmkvWithID("mmkv.config").getString("key_url", "x"));
        assertEquals("d", MMKV.defaultMMKV().decodeString("key_url", "d"));
        config.encode("n", 7);
        assertEquals(7, config.decodeInt("n"));
        config.clear();
        assertEquals(0, config.decodeInt("n"));
    }

    @Test
    public void groupMessageReachesOtherMembersAndCountsUnread() {
        V2TIMManager im = V2TIMManager.getInstance();
        im.login("1", "", IGNORE);
        im.joinGroup("g", "", IGNORE);
        List<V2TIMMessage> received = new ArrayList<>();
        V2TIMAdvancedMsgListener listener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                received.add(msg);
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
        im.login("2", "", IGNORE);
        im.joinGroup("g", "", IGNORE);
        V2TIMManager.getMessageManager().sendMessage(
                V2TIMManager.getMessageManager().createTextMessage("hi"), null, "g", 0, false, null, null);
        idle();
        assertEquals(1, received.size());
        assertEquals("hi", received.get(0).getTextElem().getText());
        assertEquals("2", received.get(0).getSender());

        im.login("1", "", IGNORE);
        AtomicReference<V2TIMConversationResult> result = new AtomicReference<>();
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult r) {
                result.set(r);
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        idle();
        assertEquals(1, result.get().getConversationList().size());
        assertEquals(1, result.get().getConversationList().get(0).getUnreadCount());
        assertTrue(result.get().isFinished());

        List<V2TIMMessage> history = new ArrayList<>();
        V2TIMManager.getMessageManager().getGroupHistoryMessageList("g", 10, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                history.addAll(list);
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        idle();
        assertEquals(1, history.size());
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
    }

    @Test
    public void voiceRoomKeepsSeats() {
        Context context = ApplicationProvider.getApplicationContext();
        TRTCVoiceRoom room = TRTCVoiceRoom.sharedInstance(context);
        List<Integer> codes = new ArrayList<>();
        room.login(1, "7", "", (code, msg) -> codes.add(code));
        idle();
        room.enterRoom(42, (code, msg) -> codes.add(code));
        idle();
        room.enterSeat(3, (code, msg) -> codes.add(code));
        idle();
        room.sendRoomTextMsg("hello", (code, msg) -> codes.add(code));
        idle();
        assertEquals(List.of(0, 0, 0, 0), codes);
        List<TRTCVoiceRoomDef.UserInfo> users = new ArrayList<>();
        room.getUserInfoList(null, (code, msg, list) -> users.addAll(list));
        idle();
        assertEquals("7", users.get(0).userId);
        room.exitRoom((code, msg) -> codes.add(code));
        idle();
        assertEquals(0, (int) codes.get(4));
    }

    @Test
    public void cosUploadStoresTheFileAndAnswersItsUrl() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File src = new File(context.getCacheDir(), "a.txt");
        try (FileWriter w = new FileWriter(src)) {
            w.write("abc");
        }
        COSXMLUploadTask task = new TransferManager(new CosXmlSimpleService(context, null), new TransferConfig.Builder().build())
                .upload("bucket", "dir/a.txt", src.getPath(), null);
        AtomicReference<String> url = new AtomicReference<>();
        task.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                url.set(result.accessUrl);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException e, CosXmlServiceException s) {
                throw new AssertionError(e);
            }
        });
        for (int i = 0; i < 100 && url.get() == null; i++) {
            Thread.sleep(20);
        }
        assertNotNull(url.get());
        assertTrue(url.get().startsWith("file://"));
        assertEquals("abc", new String(Files.readAllBytes(new File(url.get().substring(7)).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void faceVerificationFailsUnlessATestSaysOtherwise() {
        Context context = ApplicationProvider.getApplicationContext();
        Bundle bundle = new Bundle();
        bundle.putSerializable("inputData", new WbCloudFaceVerifySdk.InputData("f", "order", "app", "1", "n", "u", "s",
                FaceVerifyStatus.Mode.GRADE, "l"));
        List<WbFaceVerifyResult> results = new ArrayList<>();
        WbCloudFaceVerifySdk sdk = WbCloudFaceVerifySdk.getInstance();
        sdk.initSdk(context, bundle, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                sdk.startWbFaceVerifySdk(context, results::add);
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                throw new AssertionError(error.getDesc());
            }
        });
        idle();
        assertFalse(results.get(0).isSuccess());
        WbCloudFaceVerifySdk.passNextVerificationForTest();
        sdk.startWbFaceVerifySdk(context, results::add);
        idle();
        assertTrue(results.get(1).isSuccess());
        assertEquals("order", results.get(1).getOrderNo());
    }
}
