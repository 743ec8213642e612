/*
 * Looks up the sticker's sender in a supplied user list by userId. If the sender is found, it
 * posts a RoomMsgEvent carrying the sticker URL with the listed entry as sender. The event
 * therefore shows that entry's profile, not the one captured at construction.
 */
package app.room;

import com.star.cosmo.common.bean.Stickers;
import com.star.cosmo.common.event.RoomMsgEvent;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.Iterator;
import java.util.List;

import bus.RxBusKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Handler for sticker messages — resolves the sender and broadcasts the sticker URL. */
public final class StickerMsgHandler extends Lambda<Unit> implements Function1<List<? extends TRTCVoiceRoomDef.UserInfo>, Unit> {

    /**
     * Only its userId is used, as the key for the lookup.
     */
    public final TRTCVoiceRoomDef.UserInfo userInfo;
    public final Stickers.Sticker sticker;

    public StickerMsgHandler(TRTCVoiceRoomDef.UserInfo userInfo, Stickers.Sticker sticker) {
        super(1);
        this.userInfo = userInfo;
        this.sticker = sticker;
    }

    @Override
    public Unit invoke(List<? extends TRTCVoiceRoomDef.UserInfo> users) {
        Intrinsics.checkNotNullParameter(users, "users");
        Object obj;
        Iterator<? extends TRTCVoiceRoomDef.UserInfo> it = users.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((TRTCVoiceRoomDef.UserInfo) obj).userId, userInfo.userId)) {
                break;
            }
        }
        TRTCVoiceRoomDef.UserInfo sender = (TRTCVoiceRoomDef.UserInfo) obj;
        if (sender != null) {
            String url = sticker.getUrl();
            // The text is empty and the URL goes in the image slot. The receiver, gift, room and
            // genre slots stay null, false or 0.
            RxBusKt.sendEvent(new RoomMsgEvent("", 9, url, null, sender, null, null, null, 0, null, false, 0, 0));
        }
        return Unit.INSTANCE;
    }
}
