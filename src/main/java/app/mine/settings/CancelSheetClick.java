/*
 * Click handler for the sheet's cancel icon that only dismisses the owning AdolescentModelDialog.
 * The view argument is checked for null and otherwise unused.
 */
package app.mine.settings;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelSheetClick extends Lambda implements Function1 {
    public final AdolescentModelDialog sheet;

    public CancelSheetClick(AdolescentModelDialog adolescentModelDialog) {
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
