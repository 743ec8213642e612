package miccount;

import android.view.View;

import app.room.dialog.RoomConfigDialog;
import app.room.dialog.CountMicDialog;
import com.star.cosmo.room.bean.RoomInfoBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * The room-config sheet's mic-count entry: opens CountMicDialog with the room id and its seat score status (1 = counting on).
 * Its only caller is RoomConfigDialog (kind 3); what its other kinds did is not known.
 */
public final class MicCountClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MicCountClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        RoomConfigDialog dialog = (RoomConfigDialog) this.target;
        RoomInfoBean roomInfo = dialog.roomInfo;
        // Room info must already be loaded, as for the dialog's other entries.
        Intrinsics.checkNotNull(roomInfo);
        CountMicDialog countDialog = new CountMicDialog(roomInfo.getRoom_id(), roomInfo.getSeat_score_status());
        countDialog.show(dialog.getParentFragmentManager(), countDialog.getTag());
        dialog.dismiss();
    }
}
