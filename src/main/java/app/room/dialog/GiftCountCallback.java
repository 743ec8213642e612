/*
 * Takes a chosen gift count as text and pushes it into RoomSelectGiftDialog. It goes to the
 * seat-specific setter when a single seat is set, to the number view, and to the selectCount
 * field.
 */
package app.room.dialog;

import android.widget.TextView;

import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * 选择礼物数量
 */
public final class GiftCountCallback extends Lambda implements Function1 {
    public final RoomSelectGiftDialog dialog;

    public GiftCountCallback(RoomSelectGiftDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // setSelectCount runs only while a single seat is chosen. Otherwise only the view and the
        // field change.
        if (dialog.getSingleSeat() != null) dialog.setSelectCount(it);
        TextView textView = dialog.inputNumView;
        if (textView != null)
            textView.setText(it);
        // Parsed after the text is shown, so a non-numeric string is already on screen when
        // parseInt throws NumberFormatException.
        dialog.selectCount = Integer.parseInt(it);
        return Unit.INSTANCE;
    }
}
