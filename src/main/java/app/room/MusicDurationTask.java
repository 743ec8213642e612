/*
 * Runnable that asks the shared audio effect manager for the length of the music file at path, in
 * milliseconds, and passes it to an optional callback.
 */
package app.room;

import com.tencent.liteav.audio.TXAudioEffectManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MusicDurationTask implements Runnable {
    public final MusicPlayerManager owner;
    public final String path;
    public final Function1 callback;

    public MusicDurationTask(MusicPlayerManager owner, String path, Function1 callback) {
        this.owner = owner;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(owner, "this$0");

        String str = path;
        Intrinsics.checkNotNullParameter(str, "$path");
        TXAudioEffectManager audioEffectManager2 = MusicPlayerManager.Companion.getAudioEffectManager2();
        // If the companion returns no manager, checkNotNull throws here and the callback is never
        // called.
        Intrinsics.checkNotNull(audioEffectManager2);

        long l = audioEffectManager2.getMusicDurationInMS(str);

        if (callback != null) {
            callback.invoke(l);
        }
    }
}
