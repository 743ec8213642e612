package relation;

import android.view.View;

import app.room.dialog.MicRelationDialog;
import app.room.dialog.RoomConfigDialog;

import com.star.cosmo.room.bean.RoomInfoBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Room settings panel (RoomConfigDialog), kind 6: the relation entry (shown for service type 2 with seat
 * layout 4) opens the mic-relation dialog for the room on the parent fragment manager, then closes the panel.
 */
public final class RelationClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public RelationClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        RoomConfigDialog roomConfigDialog = (RoomConfigDialog) target;
        RoomInfoBean roomInfo = roomConfigDialog.roomInfo;
        Intrinsics.checkNotNull(roomInfo);
        MicRelationDialog micRelationDialog = new MicRelationDialog(roomInfo);
        micRelationDialog.show(roomConfigDialog.getParentFragmentManager(), micRelationDialog.getTag());
        roomConfigDialog.dismiss();
    }
}
