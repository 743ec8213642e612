/*
 * Delivers a room text message along two paths once its sender is found in a supplied user list.
 * It first posts a RoomMsgEvent on the RxBus, then calls the room manager's listener if one is
 * set. The sender is the first entry whose userId equals userId; with no match, neither path runs.
 */
package app.room;

import com.star.cosmo.common.event.RoomMsgEvent;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.Iterator;
import java.util.List;

import bus.RxBusKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Finds the sender of a room text message in the given user list, posts
 * the message as a {@link RoomMsgEvent} and passes it to the room listener.
 */
public final class TextMsgHandler extends Lambda<Unit> implements Function1<List<? extends TRTCVoiceRoomDef.UserInfo>, Unit> {

    public final String userId;
    public final String content;
    /**
     * Its listener is read at call time, so a listener set or cleared after construction takes
     * effect.
     */
    public final RoomManager roomManager;

    public TextMsgHandler(String userId, String content, RoomManager roomManager) {
        super(1);
        this.userId = userId;
        this.content = content;
        this.roomManager = roomManager;
    }

    @Override
    public Unit invoke(List<? extends TRTCVoiceRoomDef.UserInfo> it) {
        Intrinsics.checkNotNullParameter(it, "it2");
        Object obj;
        Iterator<? extends TRTCVoiceRoomDef.UserInfo> it2 = it.iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            obj = it2.next();
            if (Intrinsics.areEqual(((TRTCVoiceRoomDef.UserInfo) obj).userId, userId)) {
                break;
            }
        }
        TRTCVoiceRoomDef.UserInfo sender = (TRTCVoiceRoomDef.UserInfo) obj;
        if (sender != null) {
            String msg = content;
            // String.valueOf turns a null content into the text "null" for the event, while the
            // listener receives the raw content.
            RxBusKt.sendEvent(new RoomMsgEvent(String.valueOf(msg), 0, null, null, sender, null, null, null, 0, null, false, 0, 0));
            TrtcRoomListener trtcRoomListener = roomManager.listener;
            if (trtcRoomListener != null) {
                trtcRoomListener.onRecvRoomTextMsg(msg, sender);
            }
        }
        return Unit.INSTANCE;
    }
}
