/*
 * Choice callback that starts image picking on the edit-profile screen when index 0 is chosen;
 * every other index does nothing.
 */
package app.mine.settings;

import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import java.util.List;

import app.ui2.PermissionHelper;

public final class EditProfileSinglePermissionListener implements PermissionHelper.PermissionCallback {
    public final EditPersonalProfileActivity activity;

    public EditProfileSinglePermissionListener(EditPersonalProfileActivity editPersonalProfileActivity) {
        this.activity = editPersonalProfileActivity;
    }

    @Override
    public final void onPermissionResult(int index, List<String> list) {
        if (index == 0) {
            int marker = EditPersonalProfileActivity.NO_REQUEST_CODE;
            // Passes 17 to pickImages; the list argument is not read.
            this.activity.pickImages(17);
        }
    }
}
