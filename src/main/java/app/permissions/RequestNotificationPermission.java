/*
 * On API 26 and later, asks NotificationChecker.areEnabled; when that returns false it calls
 * ReasonExplainer.explain for POST_NOTIFICATIONS, and otherwise, as on older releases, it finishes
 * the current permission task. The fragment's pb bundle and task must be set before invoke runs,
 * because reading either while unset throws UninitializedPropertyAccessException.
 */
package app.permissions;

import android.content.Context;
import android.os.Build;

import explain.ReasonExplainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import notification.NotificationChecker;

public final class RequestNotificationPermission extends Lambda implements Function0 {
    public final PermissionFragment owner;

    public RequestNotificationPermission(PermissionFragment permissionFragment) {
        super(0);
        this.owner = permissionFragment;
    }

    @Override
    public Object invoke() {
        // Below API 26 no check is made, and the task finishes straight away in the last branch.
        if (Build.VERSION.SDK_INT >= 26) {
            Context requireContext = this.owner.requireContext();
            // With the check failing, the explain call runs only when the pending bundle has an
            // explain callback.
            if (!new NotificationChecker(requireContext).areEnabled()) {
                PermissionFragment permissionFragment = this.owner;
                PermissionPendingBundle bundle = permissionFragment.pb;
                if (bundle == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pb");
                    throw null;
                } else if (bundle.explainReasonCallback != null) {
                    PermissionTask task = permissionFragment.task;
                    if (task != null) {
                        // The explain scope gets a one-item list holding the notification
                        // permission name, so the reason shown covers just that permission.
                        ReasonExplainer.explain(task.explainScope(), CollectionsKt.listOf("android.permission.POST_NOTIFICATIONS"));
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("task");
                        throw null;
                    }
                }
            } else {
                // The check passed, so the task can end here.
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
