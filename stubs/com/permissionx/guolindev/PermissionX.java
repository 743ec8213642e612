// Stand-in for PermissionX (com.guolindev.permissionx, not served): PermissionX.init(activity).permissions(list).request(callback).
// No system dialog runs here: the callback gets the permissions the app already holds as granted and the rest as denied.
package com.permissionx.guolindev;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.List;

public final class PermissionX {

    private PermissionX() {
    }

    public static PermissionMediator init(FragmentActivity activity) {
        return new PermissionMediator(activity);
    }

    public static final class PermissionMediator {
        private final FragmentActivity activity;

        PermissionMediator(FragmentActivity activity) {
            this.activity = activity;
        }

        public PermissionBuilder permissions(List<String> permissions) {
            return new PermissionBuilder(activity, permissions);
        }
    }
}
