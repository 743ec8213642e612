/*
 * Turns a voice-room user-list answer into a map keyed by user id and passes that map to a Kotlin
 * callback.
 */
package callbacks;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Hands the users a voice-room user lookup returns to a callback that takes them keyed by user id.
 */
public final class UserListCallbackAdapter implements TRTCVoiceRoomCallback.UserListCallback {
    public final Function1<? super Map<String, ? extends TRTCVoiceRoomDef.UserInfo>, ?> callback;

    public UserListCallbackAdapter(Function1<? super Map<String, ? extends TRTCVoiceRoomDef.UserInfo>, ?> callback) {
        this.callback = callback;
    }

    @Override
    public void onCallback(int code, String msg, List<TRTCVoiceRoomDef.UserInfo> list) {
        // LinkedHashMap keeps the list's order. If two users share an id, the later one's value
        // wins but sits at the first one's position.
        Map<String, TRTCVoiceRoomDef.UserInfo> users = new LinkedHashMap<>();
        if (list != null) {
            for (TRTCVoiceRoomDef.UserInfo user : list) {
                users.put(user.userId, user);
            }
        }
        // Runs even when list is null, passing an empty map. code and msg are not passed on.
        callback.invoke(users);
    }
}
