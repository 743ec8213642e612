/*
 * Finds the user whose id equals userId in a supplied user list. When the notify type fits the
 * send flag, it posts a goods line built from that user's name and the flutter's goods image,
 * count, name, price and title. Nothing is posted when the user is absent or the notify type does
 * not fit.
 */
package app.room;

import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.room.bean.signalling.CommonFlutter;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Posts a goods flutter message from the given user when the notify type
 * matches the all-server flag.
 */
public final class FlutterGoodsMsgHandler extends Lambda<Unit> implements Function1<List<? extends TRTCVoiceRoomDef.UserInfo>, Unit> {

    public final int userId;
    /**
     * Paired with notifyType: true needs notify 2 and false needs notify 1, and any other notify
     * value posts nothing. The flag is also passed as the event's all-server field.
     */
    public final boolean isSend;
    public final int notifyType;
    public final CommonFlutter flutter;

    public FlutterGoodsMsgHandler(int userId, boolean isSend, int notifyType, CommonFlutter flutter) {
        super(1);
        this.userId = userId;
        this.isSend = isSend;
        this.notifyType = notifyType;
        this.flutter = flutter;
    }

    @Override
    public Unit invoke(List<? extends TRTCVoiceRoomDef.UserInfo> list) {
        Object obj;
        Intrinsics.checkNotNullParameter(list, "users");
        Iterator<? extends TRTCVoiceRoomDef.UserInfo> it = list.iterator();
        // The first match wins, and the int id is compared as its decimal string.
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((TRTCVoiceRoomDef.UserInfo) obj).userId, String.valueOf(userId))) {
                break;
            }
        }
        TRTCVoiceRoomDef.UserInfo userIt = (TRTCVoiceRoomDef.UserInfo) obj;
        if (userIt != null) {
            boolean isSelf = isSend;
            int notifyType = this.notifyType;
            boolean shouldShow = false;
            if ((isSelf && notifyType == 2) || (!isSelf && notifyType == 1)) {
                shouldShow = true;
            }
            if (shouldShow) {
                String nickname = userIt.userName;
                // userName must be non-null here; a null name throws before anything is posted.
                Intrinsics.checkNotNullExpressionValue(nickname, "it.userName");
                // Sub type is fixed at 20, and the room id and genre at 0. The receiver id is the
                // sender's own id.
                RoomMsgEvent roomMsgEvent = new RoomMsgEvent(nickname, 7, flutter != null ? flutter.getGoods_img() : null, flutter != null ? Integer.valueOf(flutter.getGoods_num()) : null, userIt, flutter != null ? flutter.getGoods_name() : null, flutter != null ? Integer.valueOf(flutter.getGoods_price()) : null, flutter.getTitle(), 20, String.valueOf(userId), isSend, 0, 0);
                // This event goes through org.greenrobot.eventbus.EventBus.getDefault() rather than RxBusKt, unlike the other
                // handlers.
                org.greenrobot.eventbus.EventBus.getDefault().post(roomMsgEvent);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
