package app.dialog;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.room2.EnterRoomHelper;
import app.search.result.RoomDetailCallback;
import com.blankj.utilcode.util.ActivityUtils;
import com.star.cosmo.search.bean.Room;

/** Shared click listener; kind selects which screen's handler runs on target. */
public final class DispatchClickListener implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public DispatchClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The first-charge dialog's close button.
                ((DialogFragment) target).dismiss();
                break;
            case 1:
                // The system message screen's toolbar back arrow.
                ((Activity) target).onBackPressed();
                break;
            default:
                // A room found by search that is not live: its row opens the room the same way.
                Room room = (Room) target;
                if (room == null) return;
                FragmentActivity top = (FragmentActivity) ActivityUtils.getTopActivity();
                EnterRoomHelper.Companion.getInstance().startEnterRoom(top, room.getRoom_id(), new RoomDetailCallback(room));
                break;
        }
    }
}
