/*
 * Receives a voice-room action result and logs its code, its message and the id of the helper's
 * current room. It then reports "success" to the optional callback whatever the code is, and
 * starts an exit of that earlier room on the IO dispatcher. The room is read before the callback
 * runs, so the exit and the later reset both target that earlier room.
 */
package app.room2;

import kotlinx.coroutines.BuildersKt;
import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.bean.RoomInfoBean;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RoomJoinCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final EnterRoomHelper helper;

    public final Function1 callback;

    public RoomJoinCallback(EnterRoomHelper enterRoomHelper, Function1 function1) {
        this.helper = enterRoomHelper;
        this.callback = function1;
    }

    @Override
    public final void onCallback(int code, String msg) {
        EnterRoomHelper this$0 = this.helper;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Object[] objArr = new Object[1];
        RoomInfoBean roomInfoBean = this$0.currentRoom;
        // When no room is current, the log shows null for lastRoomId.
        Integer num = roomInfoBean != null ? Integer.valueOf(roomInfoBean.getRoom_id()) : null;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("code : ");
        sb2.append(code);
        sb2.append(",msg : ");
        sb2.append(msg);
        sb2.append(" ,lastRoomId : ");
        objArr[0] = sb2.append(num).toString();
        LogUtils.d(objArr);
        Function1 function1 = this.callback;
        if (function1 != null) {
            // Success is reported before the exit starts, so the caller proceeds without waiting
            // for the exit.
            function1.invoke("success");
        }
        // The caller may have made its new room current by now: the room left is the one read above.
        RoomInfoBean roomInfoBean2 = roomInfoBean;
        // With no earlier room, 0 is passed as the room id to exit.
        int lastRoomId = roomInfoBean2 != null ? roomInfoBean2.getRoom_id() : 0;
        // The reset gets the same earlier room object, so it only clears helper state if no other
        // room became current meanwhile.
        RoomResetCallback roomResetCallback = new RoomResetCallback(this$0, function1, roomInfoBean);
        // The launch uses a new scope and the returned job is not kept, so onCallback returns
        // before the exit finishes.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> ExitRoomCoroutineKt.exitRoom(lastRoomId, this$0, roomResetCallback, c));
    }
}
