/*
 * Provides one shared callback that accepts a string, checks that it is non-null and then does
 * nothing, for places that require a callback but no action.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyStringAction extends Lambda<Unit> implements Function1<String, Unit> {
    /**
     * Holds no state, so this single instance can be reused by every caller.
     */
    public static final EmptyStringAction INSTANCE = new EmptyStringAction();

    public EmptyStringAction() {
        super(1);
    }

    @Override
    public final Unit invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        return Unit.INSTANCE;
    }
}
