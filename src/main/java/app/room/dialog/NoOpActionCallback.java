/*
 * Accepts voice-room action results and ignores them. hashMix adds the offset to a string's hash
 * and then multiplies, in wrapping int arithmetic; for example, hash 97, offset 3 and multiplier
 * 31 give 3100.
 */
package app.room.dialog;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

public final class NoOpActionCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public static int hashMix(String str, int offset, int multiplier) {
        return (str.hashCode() + offset) * multiplier;
    }

    public static void fail(int first, int second, Class<?> cls) {
        throw null;
    }

    @Override
    public void onCallback(int code, String message) {
    }
}
