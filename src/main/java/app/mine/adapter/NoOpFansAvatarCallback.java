/*
 * Ignores the String it receives and returns Unit; FansAdapter gives it to AvatarPanel.bindUserId
 * for every row.
 */
package app.mine.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpFansAvatarCallback extends Lambda<Unit> implements Function1<String, Unit> {
    /**
     * A reused singleton that holds no state.
     */
    public static final NoOpFansAvatarCallback INSTANCE = new NoOpFansAvatarCallback();

    public NoOpFansAvatarCallback() {
        super(1);
    }

    @Override
    public final Unit invoke(String value) {
        return Unit.INSTANCE;
    }
}
