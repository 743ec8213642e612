/*
 * ARouter provider contract whose observeBalance registers a callback that receives the balance as
 * a String.
 */
package com.star.cosmo.common.router;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public interface AWalletService extends IProvider {
    void observeBalance(Function1<? super String, Unit> function1);
}
