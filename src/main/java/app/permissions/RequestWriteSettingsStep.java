/*
 * Deferred step that, when invoked, hands a RequestStoragePermission lambda bound to the same
 * fragment to postForResult, gated on canPostResult; when that returns false the invocation does
 * nothing.
 */
package app.permissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestWriteSettingsStep extends Lambda implements Function0 {
    public final PermissionFragment owner;

    public RequestWriteSettingsStep(PermissionFragment permissionFragment) {
        super(0);
        this.owner = permissionFragment;
    }

    @Override
    public Object invoke() {
        int i = PermissionFragment.REQUEST_CODE;
        PermissionFragment permissionFragment = this.owner;
        if (permissionFragment.canPostResult()) {
            permissionFragment.postForResult(new RequestStoragePermission(permissionFragment));
        }
        return Unit.INSTANCE;
    }
}
