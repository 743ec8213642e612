package app.common;

import android.view.View;

import app.util.ViewModelLaunchKt;
import com.star.cosmo.room.ui.create.CreateRoomViewModel;
import room.create.CreateRoomSubmitCoroutine;
import room.create.CreateRoomFragment;

/**
 * The create screen's start button (CreateRoomFragment, kind 4): when the view model accepts the
 * input, creates a live room (service type 1, whose categories and backgrounds the screen loads)
 * with the wishes picked on the screen.
 */
public final class CreateClickListener implements View.OnClickListener {
    public final CreateRoomFragment fragment;
    public final int kind;

    public CreateClickListener(CreateRoomFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.getViewModel().validate()) {
            CreateRoomViewModel model = fragment.getViewModel();
            ViewModelLaunchKt.launch(model, new CreateRoomSubmitCoroutine(model, 1, fragment.giftAdapter.getData()));
        }
    }
}
