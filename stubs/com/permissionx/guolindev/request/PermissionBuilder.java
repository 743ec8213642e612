// Stand-in for PermissionX's (com.guolindev.permissionx, not served) PermissionBuilder: request(callback) answers at once
// from the permissions the app already holds (no system dialog); refused ones go first to the app's
// ExplainReasonCallback, as after a refused system dialog.
package com.permissionx.guolindev.request;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public final class PermissionBuilder {

    final FragmentActivity activity;

    private final List<String> permissions;

    public PermissionBuilder(FragmentActivity activity, List<String> permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    /** Asked to explain refused permissions; its scope's dialog may ask again. */
    public ExplainReasonCallback explainReasonCallback;

    /** Kept for the real library's settings step; the stand-in asks nothing, so it is never called. */
    public ForwardToSettingsCallback forwardToSettingsCallback;

    public PermissionBuilder onExplainRequestReason(ExplainReasonCallback callback) {
        this.explainReasonCallback = callback;
        return this;
    }

    public PermissionBuilder onForwardToSettings(ForwardToSettingsCallback callback) {
        this.forwardToSettingsCallback = callback;
        return this;
    }

    public void request(RequestCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (!denied.isEmpty() && explainReasonCallback != null) {
            explainReasonCallback.onExplainReason(new ExplainScope(this, callback, granted, denied), denied);
            return;
        }
        if (callback != null) {
            callback.onResult(denied.isEmpty(), granted, denied);
        }
    }
}
