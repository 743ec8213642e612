/*
 * Supplies one shared Function1 from String to Unit that ignores its argument, for callers that
 * must pass a callback but need no result.
 */
package app.mine.adapter;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// No-op callback handed to AvatarPanel.bind
public final class EmptyStringCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public static final EmptyStringCallback INSTANCE = new EmptyStringCallback();

    public EmptyStringCallback() {
        // Arity 1 matches the single String parameter of invoke.
        super(1);
    }

    @Override
    public final Unit invoke(String str) {
        return Unit.INSTANCE;
    }
}
