/*
 * Coroutine body that shows a countdown dialog the first time a user with an identity enters for a
 * given adminCid, then records in MMKV that it was shown. It never suspends: invokeSuspend runs
 * straight through and returns Unit. The dialog's callback is a FirstEnterCallback bound to the
 * same MainActivity, so its action reaches that activity's MainViewModel.
 */
package com.star.cosmo.main.ui;

import ui.CountdownTimer;

import com.tencent.mmkv.MMKV;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.star.cosmo.main.ui.MainActivity$runB$1$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class FirstEnterCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $adminCid;
    public final boolean $hasIdentity;
    public final MainActivity this$0;

    public FirstEnterCheck(boolean z, String str, MainActivity mainActivity, Continuation<? super FirstEnterCheck> continuation) {
        super(2, (Continuation) continuation);
        this.$hasIdentity = z;
        this.$adminCid = str;
        this.this$0 = mainActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance carrying the same captured flag, id and activity, so
        // runs never share coroutine state.
        return (Continuation<Unit>) (Continuation) new FirstEnterCheck(this.$hasIdentity, this.$adminCid, this.this$0, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Starting the coroutine means building that fresh instance and running its body with Unit
        // as the resumed value.
        return ((FirstEnterCheck) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        if (this.$hasIdentity) {
            MMKV defaultMMKV = MMKV.defaultMMKV();
            String str = this.$adminCid;
            // decodeBool yields false for a key never written, so the first visit for adminCid
            // "42" reads is_first_enter_42 as false and shows the dialog.
            if (!defaultMMKV.decodeBool("is_first_enter_" + str)) {
                MainActivity activity = this.this$0;
                CountdownTimer dialog = new CountdownTimer(new FirstEnterCallback(activity));
                dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
                // Written right after show is called, whatever the user then does, so later runs
                // for the same adminCid skip the dialog.
                MMKV.defaultMMKV().encode("is_first_enter_" + str, true);
            }
        }
        return Unit.INSTANCE;
    }
}
