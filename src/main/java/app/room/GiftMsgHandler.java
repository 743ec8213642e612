/*
 * Handles a gift signal in two steps. First it finds the sender in a supplied user list and
 * replaces the shared reference's element with the listed entry, so later readers of the reference
 * see the refreshed profile. Then it posts one RoomMsgEvent per receiving seat on the RxBus.
 * Whether a seat's line is posted depends only on the gift's notify config, the send type and the
 * signal's sub type, so every seat of one gift gets the same decision. Nothing happens when the
 * sender is not in the list.
 */
package app.room;

import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.room.bean.signalling.DataSignal;
import com.star.cosmo.room.bean.signalling.GiftMsg;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.Iterator;
import java.util.List;

import bus.RxBusKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Gift message callback: refreshes the sender from the given user list and
 * posts a gift line for each receiving seat when the gift's room-chat
 * notify setting allows it.
 */
public final class GiftMsgHandler extends Lambda<Unit> implements Function1<List<? extends TRTCVoiceRoomDef.UserInfo>, Unit> {

    /**
     * Holder shared with the caller. Its element must be non-null when invoke runs, because its
     * userId is read for the lookup.
     */
    public final Ref.ObjectRef<TRTCVoiceRoomDef.UserInfo> userRef;
    public final GiftMsg giftMsg;
    public final DataSignal signal;
    public final int sendType;

    public GiftMsgHandler(Ref.ObjectRef<TRTCVoiceRoomDef.UserInfo> userRef, GiftMsg giftMsg, DataSignal signal, int sendType) {
        super(1);
        this.userRef = userRef;
        this.giftMsg = giftMsg;
        this.signal = signal;
        this.sendType = sendType;
    }

    @Override
    public Unit invoke(List<? extends TRTCVoiceRoomDef.UserInfo> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        Object obj;
        Iterator<? extends TRTCVoiceRoomDef.UserInfo> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((TRTCVoiceRoomDef.UserInfo) obj).userId, userRef.element.userId)) {
                break;
            }
        }
        TRTCVoiceRoomDef.UserInfo newUserInfo = (TRTCVoiceRoomDef.UserInfo) obj;
        if (newUserInfo != null) {
            // Written before posting, so the events and any other holder of the reference use the
            // listed entry.
            userRef.element = newUserInfo;
            GiftMsg gift = giftMsg;
            for (GiftMsg.UserSeat seat : gift.getUser_seat_list()) {
                GiftMsg.GiftExtraCfg gift_extra_cfg = gift.getGift_extra_cfg();
                // A missing config reads as 0 for both settings, which matches no case, so no seat
                // gets a line.
                int showStatus = gift_extra_cfg != null ? gift_extra_cfg.getRoom_chat_notify() : 0;
                GiftMsg.GiftExtraCfg gift_extra_cfg2 = gift.getGift_extra_cfg();
                int gameShowStatus = gift_extra_cfg2 != null ? gift_extra_cfg2.getLottery_room_chat_notify() : 0;
                boolean isGameType = signal.getSub_type() == 20;
                boolean isAllServer = sendType == 1;
                boolean shouldShow = false;
                // Room-chat notify 2 shows only all-server sends (sendType 1), 1 only room sends;
                // game gifts (sub type 20) go by the lottery notify instead. Example: sendType 1,
                // notify 2, sub type 5 gives a line.
                if ((isAllServer && showStatus == 2 && !isGameType) || (!isAllServer && showStatus == 1 && !isGameType)
                        || (isAllServer && gameShowStatus == 2 && isGameType) || (!isAllServer && gameShowStatus == 1 && isGameType)) {
                    shouldShow = true;
                }
                if (shouldShow) {
                    // Each seat yields its own event carrying the receiver's nickname and id. The
                    // gift name, diamond and remark slots stay null.
                    RxBusKt.sendEvent(new RoomMsgEvent(seat.getTo_nickname(), 6, gift.getGift_img(), Integer.valueOf(gift.getGift_number()), newUserInfo, null, null, null, 0, String.valueOf(seat.getTo_user_id()), isAllServer, gift.getRoom_id(), 0));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
