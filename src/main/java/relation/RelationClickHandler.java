package relation;

import android.view.View;

import app.room.dialog.RoomConfigDialog;
import app.room.dialog.MicRelationDialog;
import com.star.cosmo.room.bean.RoomInfoBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * The room-config sheet's seat-relation entry: opens MicRelationDialog for the room.
 * Its only caller is RoomConfigDialog (kind 6); what its other kinds did is not known.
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
        RoomConfigDialog dialog = (RoomConfigDialog) this.target;
        RoomInfoBean roomInfo = dialog.roomInfo;
        // Room info must already be loaded, as for the dialog's other entries.
        Intrinsics.checkNotNull(roomInfo);
        MicRelationDialog relationDialog = new MicRelationDialog(roomInfo);
        relationDialog.show(dialog.getParentFragmentManager(), relationDialog.getTag());
        dialog.dismiss();
    }
}
