/*
 * On API 30 and later, checks whether the app holds all-files storage access; without it,
 * ReasonExplainer.explain is called for MANAGE_EXTERNAL_STORAGE, and otherwise, as on older
 * releases, the current permission task finishes. The fragment's pb bundle and task must be set
 * before invoke runs, because reading either while unset throws
 * UninitializedPropertyAccessException.
 */
package app.permissions;

import android.os.Build;
import android.os.Environment;

import explain.ReasonExplainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class RequestStoragePermission extends Lambda implements Function0 {
    public final PermissionFragment owner;

    public RequestStoragePermission(PermissionFragment permissionFragment) {
        super(0);
        this.owner = permissionFragment;
    }

    @Override
    public Object invoke() {
        // Environment.isExternalStorageManager exists only from API 30, so older releases skip the
        // check and finish the task in the last branch.
        if (Build.VERSION.SDK_INT >= 30) {
            // With access missing, the explain call runs only when the pending bundle has an
            // explain callback.
            if (!Environment.isExternalStorageManager()) {
                PermissionFragment permissionFragment = this.owner;
                PermissionPendingBundle bundle = permissionFragment.pb;
                if (bundle == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pb");
                    throw null;
                } else if (bundle.explainReasonCallback != null) {
                    PermissionTask task = permissionFragment.task;
                    if (task != null) {
                        // Explains just MANAGE_EXTERNAL_STORAGE, passed as a one-item list.
                        ReasonExplainer.explain(task.explainScope(), CollectionsKt.listOf("android.permission.MANAGE_EXTERNAL_STORAGE"));
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("task");
                        throw null;
                    }
                }
            } else {
                // Access is already held, so the task ends.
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
