/*
 * One-argument callback holding a SelfDialog; a null argument fails the parameter check before
 * anything runs.
 */
package app.room.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Reports "open_mic" on success, then closes the dialog either way
public final class ResultListener extends Lambda implements Function1 {
    public final SelfDialog selfDialog;

    public ResultListener(SelfDialog selfDialog) {
        super(1);
        this.selfDialog = selfDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // The match is exact and case-sensitive: any other string, such as "failed", skips the
        // report and only dismisses.
        if (Intrinsics.areEqual(str, "success")) {
            Function1 function1 = selfDialog.onResult;
            // onResult may be null, and then nothing is reported.
            if (function1 != null) {
                function1.invoke("open_mic");
            }
        }
        selfDialog.dismiss();
        return Unit.INSTANCE;
    }
}
