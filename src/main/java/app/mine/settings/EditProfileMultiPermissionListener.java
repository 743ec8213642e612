/*
 * Maps a choice index to a sex value on the edit-profile screen: index 0 sets 1 and index 1 sets
 * 2.
 */
package app.mine.settings;

import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import java.util.List;

import app.ui2.PermissionHelper;

public final class EditProfileMultiPermissionListener implements PermissionHelper.PermissionCallback {
    public final EditPersonalProfileActivity activity;

    public EditProfileMultiPermissionListener(EditPersonalProfileActivity editPersonalProfileActivity) {
        this.activity = editPersonalProfileActivity;
    }

    @Override
    public final void onPermissionResult(int index, List<String> list) {
        EditPersonalProfileActivity editPersonalProfileActivity = this.activity;
        // Any index other than 0 or 1 makes no update, and the list argument is not read.
        if (index == 0) {
            EditPersonalProfileActivity.updateSex(editPersonalProfileActivity, 1);
        } else if (index == 1) {
            EditPersonalProfileActivity.updateSex(editPersonalProfileActivity, 2);
        }
    }
}
