/*
 * Click handler on the profile editor that shows a PermissionHelper options sheet. The item list
 * is set from an array literal. An EditProfileMultiPermissionListener bound to the same activity
 * is attached as the listener, and then show() is called.
 */
package app.mine.settings;

import android.view.View;

import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import app.ui2.PermissionHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

public final class ShowOptionsClickHandler extends Lambda implements Function1 {
  public final EditPersonalProfileActivity activity;

  public ShowOptionsClickHandler(EditPersonalProfileActivity editPersonalProfileActivity) {
    super(1);
    this.activity = editPersonalProfileActivity;
  }

  @Override // Function1
  public final Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter((View) obj, "");
    int requestCode = EditPersonalProfileActivity.NO_REQUEST_CODE;
    EditPersonalProfileActivity editPersonalProfileActivity = this.activity;
    // getClass() serves as a null check on the activity, so a null activity throws before the
    // helper is created.
    editPersonalProfileActivity.getClass();
    PermissionHelper permissionHelper = new PermissionHelper(editPersonalProfileActivity);
    permissionHelper.setItems(CollectionsKt.listOf(new String[]{}));
    // The listener is assigned before show(), so it is in place for any choice made in the sheet.
    permissionHelper.listener = new EditProfileMultiPermissionListener(editPersonalProfileActivity);
    permissionHelper.show();
    return Unit.INSTANCE;
  }
}
