package app.dialog;

import android.view.View;

import room.create.CreateRoomFragment;
import room.create.WishGiftAdder;
import ui.picker.SelectWishGiftDialog;

/**
 * The "add a wish" footer of the create-room screen: opens the wish-gift picker, whose choice is
 * added to the screen's wish list.
 */
public final class WishFootClickListener implements View.OnClickListener {
    public final CreateRoomFragment fragment;

    public WishFootClickListener(CreateRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SelectWishGiftDialog dialog = new SelectWishGiftDialog(new WishGiftAdder(fragment));
        dialog.show(fragment.getChildFragmentManager(), "SelectWishGiftDialog");
    }
}
