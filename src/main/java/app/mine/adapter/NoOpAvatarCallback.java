/*
 * A Kotlin one-argument callback that accepts a String and does nothing; AttentionAdapter hands it
 * to AvatarPanel.bindUserId.
 */
package app.mine.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpAvatarCallback extends Lambda<Unit> implements Function1<String, Unit> {
    /**
     * One shared instance, since it holds no state.
     */
    public static final NoOpAvatarCallback INSTANCE = new NoOpAvatarCallback();

    public NoOpAvatarCallback() {
        super(1);
    }

    @Override
    public final Unit invoke(String value) {
        return Unit.INSTANCE;
    }
}
