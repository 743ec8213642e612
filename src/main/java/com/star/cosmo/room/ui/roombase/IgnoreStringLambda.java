/*
 * A string callback that does nothing: it rejects null and otherwise returns at once.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IgnoreStringLambda extends Lambda<Unit> implements Function1<String, Unit> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final IgnoreStringLambda INSTANCE = new IgnoreStringLambda();

    public IgnoreStringLambda() {
        super(1);
    }

    @Override
    public final Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
