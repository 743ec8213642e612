/*
 * Handles the string result of a room-entry attempt. On "success" it records the given room as the
 * helper's current room, marks the user as not the owner, unmutes all remote audio on the shared
 * voice-room instance and forwards "success" to an optional callback. Any other string is shown as
 * a toast and is not forwarded.
 */
package app.room2;

import android.content.Context;
import app.base.AppContext;
import com.star.cosmo.common.bean.RoomInfoBean;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import toast.ToastUtils;

public final class JoinSuccessHandler extends Lambda implements Function1 {
    public final RoomInfoBean room;
    public final EnterRoomHelper helper;
    public final Function1<String, Unit> callback;

    public JoinSuccessHandler(EnterRoomHelper enterRoomHelper, RoomInfoBean roomInfoBean, Function1<? super String, Unit> function1) {
        super(1);
        this.helper = enterRoomHelper;
        this.room = roomInfoBean;
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object p1) {
        String it = (String) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the exact string "success" counts as success; anything else, including an empty
        // string, is treated as a message to show.
        if (Intrinsics.areEqual(it, "success")) {
            EnterRoomHelper enterRoomHelper = this.helper;
            enterRoomHelper.currentRoom = this.room;
            enterRoomHelper.isRoomOwner = false;
            Context context = AppContext.context;
            TRTCVoiceRoom.sharedInstance(AppContext.Companion.getContext()).muteAllRemoteAudio(false);
            Function1<String, Unit> function1 = this.callback;
            // The callback may be null; the room state is still updated then.
            if (function1 != null) {
                function1.invoke("success");
            }
        } else {
            ToastUtils.show(it);
        }
        return Unit.INSTANCE;
    }
}
