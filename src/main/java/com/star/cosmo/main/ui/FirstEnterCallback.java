/*
 * Callback given to the first-entry countdown dialog: when called with a String, it starts a
 * coroutine in the activity's MainViewModel that runs closeChannelDialog.
 */
package com.star.cosmo.main.ui;

import app.util.ViewModelLaunchKt;
import app.main.CloseChannelDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FirstEnterCallback extends Lambda implements Function1 {
    public final MainActivity this$0;

    public FirstEnterCallback(MainActivity mainActivity) {
        super(1);
        this.this$0 = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    
    public final Object invoke(Object it) {
        // Only this check uses the argument: a null one throws NullPointerException, a non-String
        // one ClassCastException.
        Intrinsics.checkNotNullParameter((String) it, "it");
        // Taken from the activity's viewModelData when the callback fires, not when it is built.
        MainViewModel mainViewModel = this.this$0.viewModelData.getValue();
        ViewModelLaunchKt.launch(mainViewModel, (scope, continuation) -> CloseChannelDialogKt.closeChannelDialog(mainViewModel, continuation));
        return Unit.INSTANCE;
    }
}
