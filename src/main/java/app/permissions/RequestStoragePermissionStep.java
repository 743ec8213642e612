/*
 * Deferred step that, when invoked, posts a StoragePermissionStepAction to its PermissionFragment,
 * but only while the fragment's canPostResult returns true; otherwise the call does nothing and
 * returns Unit.
 */
package app.permissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestStoragePermissionStep extends Lambda implements Function0 {
    public final PermissionFragment owner;

    public RequestStoragePermissionStep(PermissionFragment permissionFragment) {
        super(0);
        this.owner = permissionFragment;
    }

    @Override
    public Object invoke() {
        int i = PermissionFragment.REQUEST_CODE;
        PermissionFragment permissionFragment = this.owner;
        if (permissionFragment.canPostResult()) {
            permissionFragment.postForResult(new StoragePermissionStepAction(permissionFragment));
        }
        return Unit.INSTANCE;
    }
}
