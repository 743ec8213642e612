package roomchat;

import android.view.View;

import app.databinding.ChoiceBaseBinding;
import app.room.dialog.ModeChoiceDialog;
import kotlin.jvm.internal.Intrinsics;
import top.symimi.mycy.R;

/**
 * Click on the free-mode option of a ModeChoiceDialog (kind 2, the only kind its callers use):
 * tells the mode callback, marks free mode as selected and request mode as not, then closes.
 */
public final class FreeClickHandler implements View.OnClickListener {
    public final Object target;

    public final int kind;

    public FreeClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        ModeChoiceDialog dialog = (ModeChoiceDialog) this.target;
        ModeChoiceDialog.ModeCallback callback = dialog.callback;
        if (callback != null) {
            callback.onFreeMode();
        }
        ChoiceBaseBinding binding = dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.ivFreeCheck.setBackgroundResource(R.mipmap.room_selected);
        binding.ivApplyCheck.setBackgroundResource(R.drawable.room_shape_circle_d6f75c);
        dialog.dismiss();
    }
}
