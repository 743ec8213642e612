/*
 * Click handler for the sheet's close text that dismisses the owning AdolescentModelDialog. It
 * does the same as the cancel handler: it checks the view for null and otherwise ignores it.
 */
package app.mine.settings;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseSheetClick extends Lambda implements Function1 {
    public final AdolescentModelDialog sheet;

    public CloseSheetClick(AdolescentModelDialog adolescentModelDialog) {
        super(1);
        this.sheet = adolescentModelDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.sheet.dismiss();
        return Unit.INSTANCE;
    }
}
