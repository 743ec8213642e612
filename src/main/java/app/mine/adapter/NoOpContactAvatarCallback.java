/*
 * A callback that takes a String and returns Unit without using it; ContactAdapter passes it to
 * AvatarPanel.bindUserId.
 */
package app.mine.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpContactAvatarCallback extends Lambda<Unit> implements Function1<String, Unit> {
    /**
     * Stateless, so a single shared instance serves every row.
     */
    public static final NoOpContactAvatarCallback INSTANCE = new NoOpContactAvatarCallback();

    public NoOpContactAvatarCallback() {
        super(1);
    }

    @Override
    public final Unit invoke(String value) {
        return Unit.INSTANCE;
    }
}
