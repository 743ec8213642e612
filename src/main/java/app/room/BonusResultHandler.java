/*
 * Finds the bonus result's user in a supplied user list and, once that user is found, posts the
 * result on the RxBus. The result holds the user id as a number, and it is compared as its decimal
 * string with each UserInfo.userId.
 */
package app.room;

import com.star.cosmo.room.bean.signalling.BonusResult;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.Iterator;
import java.util.List;

import bus.RxBusKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Attaches the matching user's info to a bonus result and posts it. */
public final class BonusResultHandler extends Lambda<Unit> implements Function1<List<? extends TRTCVoiceRoomDef.UserInfo>, Unit> {

    /**
     * Captured at construction. invoke changes it by setting its user info before posting it.
     */
    public final BonusResult result;

    public BonusResultHandler(BonusResult result) {
        super(1);
        this.result = result;
    }

    @Override
    public Unit invoke(List<? extends TRTCVoiceRoomDef.UserInfo> users) {
        Intrinsics.checkNotNullParameter(users, "users");
        Object obj;
        Iterator<? extends TRTCVoiceRoomDef.UserInfo> it = users.iterator();
        // Linear search that stops at the first matching entry. obj stays null when the list is
        // empty or has no match, and then nothing is set or posted.
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((TRTCVoiceRoomDef.UserInfo) obj).userId, String.valueOf(result.getUser_id()))) {
                break;
            }
        }
        TRTCVoiceRoomDef.UserInfo user = (TRTCVoiceRoomDef.UserInfo) obj;
        if (user != null) {
            result.setUserInfo(user);
            RxBusKt.sendEvent(result);
        }
        return Unit.INSTANCE;
    }
}
