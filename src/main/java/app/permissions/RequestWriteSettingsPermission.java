/*
 * On API 23 and later, checks whether the app may change system settings; if not,
 * ReasonExplainer.explain is called for WRITE_SETTINGS, and otherwise, as on older releases, the
 * current permission task finishes. The fragment's pb bundle and task must be set before invoke
 * runs, because reading either while unset throws UninitializedPropertyAccessException.
 */
package app.permissions;

import android.os.Build;
import android.provider.Settings;

import explain.ReasonExplainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class RequestWriteSettingsPermission extends Lambda implements Function0 {
    public final PermissionFragment owner;

    public RequestWriteSettingsPermission(PermissionFragment permissionFragment) {
        super(0);
        this.owner = permissionFragment;
    }

    @Override
    public Object invoke() {
        // Settings.System.canWrite exists only from API 23, so earlier releases skip the check and
        // finish the task in the last branch.
        if (Build.VERSION.SDK_INT >= 23) {
            // When writing is not allowed, the explain call runs only if the pending bundle has an
            // explain callback.
            if (!Settings.System.canWrite(this.owner.requireContext())) {
                PermissionFragment permissionFragment = this.owner;
                PermissionPendingBundle bundle = permissionFragment.pb;
                if (bundle == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pb");
                    throw null;
                } else if (bundle.explainReasonCallback != null) {
                    PermissionTask task = permissionFragment.task;
                    if (task != null) {
                        // The one-item list limits the explanation to WRITE_SETTINGS.
                        ReasonExplainer.explain(task.explainScope(), CollectionsKt.listOf("android.permission.WRITE_SETTINGS"));
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("task");
                        throw null;
                    }
                }
            } else {
                // Writing is already allowed, so the task ends.
                PermissionTask task = this.owner.task;
                if (task != null) {
                    task.finish();
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("task");
                    throw null;
                }
            }
        } else {
            PermissionTask task = this.owner.task;
            if (task != null) {
                task.finish();
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("task");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
