/*
 * Passes a tapped row's string to the dialog's listener. The listener is read at click time, not
 * when the row was bound, so one set or cleared later takes effect. With no listener the tap does
 * nothing, and the sheet stays open because nothing here dismisses it.
 */
package app.dialog;

import android.view.View;

/**
 * Click listener for BottomListDialog items.
 */
public final class BottomListItemClickListener implements View.OnClickListener {

    public final BottomListDialog dialog;
    public final String item;

    public BottomListItemClickListener(BottomListDialog dialog, String item) {
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        BottomListDialog bottomDialog = dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomDialog, "this$0");
        String selectedItem = item;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedItem, "$item");
        BottomListDialog.OnItemSelectedListener listener = bottomDialog.listener;
        if (listener != null) {
            listener.onSelect(selectedItem);
        }
    }
}
