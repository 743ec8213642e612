/*
 * Deferred callback that returns a notification-permission outcome to its PermissionFragment:
 * invoke unboxes the stored result and, only when canPostResult returns true, hands a
 * NotificationPermissionResultAction carrying it to postForResult.
 */
package app.permissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplyNotificationPermissionResult extends Lambda implements Function0 {
    public final PermissionFragment owner;
    public final Boolean granted;

    public ApplyNotificationPermissionResult(PermissionFragment permissionFragment, Boolean bool) {
        super(0);
        this.owner = permissionFragment;
        this.granted = bool;
    }

    @Override
    public Object invoke() {
        Boolean bool = this.granted;
        // A null result throws NullPointerException here, before the fragment is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "granted");
        boolean booleanValue = bool.booleanValue();
        int i = PermissionFragment.REQUEST_CODE;
        PermissionFragment permissionFragment = this.owner;
        if (permissionFragment.canPostResult()) {
            permissionFragment.postForResult(new NotificationPermissionResultAction(permissionFragment, booleanValue));
        }
        return Unit.INSTANCE;
    }
}
