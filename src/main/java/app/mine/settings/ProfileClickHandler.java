/*
 * Handles a click on the edit-profile screen by building a PermissionHelper for the activity with
 * a one-entry title list, attaching an EditProfileSinglePermissionListener bound to the same
 * activity, and then showing the helper. It returns Unit because it implements Kotlin's
 * one-argument function type.
 */
package app.mine.settings;

import android.view.View;

import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import app.ui2.PermissionHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class ProfileClickHandler extends Lambda implements Function1 {
    public final EditPersonalProfileActivity this$0;

    public ProfileClickHandler(EditPersonalProfileActivity editPersonalProfileActivity) {
        super(1);
        this.this$0 = editPersonalProfileActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        // A null view fails here with an exception, before any helper is built.
        Intrinsics.checkNotNullParameter(it, "it");
        int i = EditPersonalProfileActivity.NO_REQUEST_CODE;
        EditPersonalProfileActivity this$0 = this.this$0;
        this$0.getClass();
        PermissionHelper permissionHelper = new PermissionHelper(this$0);
        permissionHelper.setTitle(CollectionsKt.listOf("替换"));
        permissionHelper.listener = new EditProfileSinglePermissionListener(this$0);
        permissionHelper.show();
        return Unit.INSTANCE;
    }
}
