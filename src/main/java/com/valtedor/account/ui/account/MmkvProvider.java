package com.valtedor.account.ui.account;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared no-argument supplier that opens the MMKV store with the ID "mmkv.config".
 */
public final class MmkvProvider extends Lambda implements Function0 {
    public static final MmkvProvider INSTANCE = new MmkvProvider();

    public MmkvProvider() {
        // The 0 is the lambda's arity; invoke takes no arguments.
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return MMKV.mmkvWithID("mmkv.config");
    }
}
