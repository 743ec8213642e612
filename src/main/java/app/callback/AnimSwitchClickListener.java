package app.callback;

import android.view.View;

import app.room.dialog.CapsuleToysDialog;

import com.tencent.mmkv.MMKV;

/**
 * Click listener of the capsule-toy dialog's animation switch (kind 1): flips the stored
 * "enable.capsule.toys.animation" flag and redraws the switch.
 */
public final class AnimSwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public AnimSwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        CapsuleToysDialog capsuleToysDialog = (CapsuleToysDialog) this.target;
        boolean enabled = MMKV.defaultMMKV().decodeBool("enable.capsule.toys.animation");
        MMKV.defaultMMKV().encode("enable.capsule.toys.animation", !enabled);
        capsuleToysDialog.updateAnimSwitch();
    }
}
