// Stand-in for PermissionX's (com.guolindev.permissionx, not served) ForwardToSettingsCallback: asked to send the
// user to the app settings for permissions denied for good.
package com.permissionx.guolindev.callback;

import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public interface ForwardToSettingsCallback {
    void onForwardToSettings(ForwardScope scope, List<String> deniedList);
}
