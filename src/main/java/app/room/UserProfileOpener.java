package app.room;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.star.cosmo.common.bean.Stickers;
import com.star.cosmo.room.ui.dialog.InputMessageDialog;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.user.UserDataManager;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * The room's chat input: opens an InputMessageDialog over the top activity and sends what it gives
 * back as the current user (TextMessageSender for text, StickerMessageSender for stickers).
 * The open dialog is kept in popupView so the room screens can close it when public chat closes.
 */
public final class UserProfileOpener {
    /** The input dialog on screen, or null. */
    public static BottomPopupView popupView;

    private UserProfileOpener() {
    }

    /**
     * @param atSomeOne  the name the input starts with as "@name ", or "" for none
     * @param textInput  true for the chat input (keyboard up, sticker panel hidden), false for the
     *                   emoji input (sticker panel shown)
     * @param toWorld    the bottom bar's world-screen flag (its world button is showing): messages
     *                   are then posted as MessageEntity for the world screen instead of being sent
     *                   to the room
     */
    public static void open(String atSomeOne, boolean textInput, boolean toWorld) {
        Activity activity = ActivityUtils.getTopActivity();
        RoomManager manager = RoomManager.getInstance();
        TRTCVoiceRoom voiceRoom = manager.voiceRoom;
        String selfId = String.valueOf(RoomManager.getSelfUserId());
        List<String> self = CollectionsKt.listOf(selfId);
        InputMessageDialog dialog = new InputMessageDialog(activity, atSomeOne, manager.roomState.roomId, !textInput);
        dialog.setOnSendMsgClickListener(msg -> {
            UserDataManager.Companion.getInstance().getBatchUsersData(self,
                    new TextMessageSender(selfId, toWorld, msg, voiceRoom), false);
            return Unit.INSTANCE;
        });
        dialog.setOnSendSticker(sticker -> {
            UserDataManager.Companion.getInstance().getBatchUsersData(self,
                    new StickerMessageSender(selfId, toWorld, sticker, voiceRoom, stickerCommand(sticker)), false);
            return Unit.INSTANCE;
        });
        popupView = (BottomPopupView) new XPopup.Builder(activity)
                .autoOpenSoftInput(textInput)
                .asCustom(dialog)
                .show();
    }

    /**
     * The room custom message of a sticker, as RoomManager.handleCustomMsg reads it: business type
     * 200 with the sticker's JSON as data; type 9 is the sticker message type the senders use.
     */
    private static JSONObject stickerCommand(Stickers.Sticker sticker) {
        JSONObject json = new JSONObject();
        try {
            json.put("business_type", 200);
            json.put("type", 9);
            json.put("data", GsonUtils.toJson(sticker));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
