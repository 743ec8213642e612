package app.room.dialog;

import android.view.View;
import android.widget.TextView;

import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.star.cosmo.room.view.NumSelectAttachPopup;

/**
 * Callback of the number select popup that hands the selected number to {@link RoomSelectGiftDialog}.
 */
public final class NumSelectCallback implements NumSelectAttachPopup.Callback {

    public final NumSelectAttachPopup popup;

    public final View display;

    public final RoomSelectGiftDialog giftDialog;

    public NumSelectCallback(NumSelectAttachPopup popup, TextView display, RoomSelectGiftDialog giftDialog) {
        this.popup = popup;
        this.display = display;
        this.giftDialog = giftDialog;
    }

    @Override
    // called with the number selected in the popup
    public final void onClick(String num) {
        // Hands the number to the gift dialog's handleNumInput, with the popup
        // to close and the text view that shows the count
        this.giftDialog.handleNumInput(this.popup, this.display, num);
    }
}
