// Stand-in for PermissionX's (com.guolindev.permissionx, not served) ExplainReasonCallback: asked to explain
// why the denied permissions are needed before they are requested again.
package com.permissionx.guolindev.callback;

import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public interface ExplainReasonCallback {
    void onExplainReason(ExplainScope scope, List<String> deniedList);
}
