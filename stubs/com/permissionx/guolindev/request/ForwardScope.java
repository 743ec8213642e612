// Stand-in for PermissionX's (com.guolindev.permissionx, not served) ForwardScope. The stand-in builder asks no
// system dialog, so it never hands out a scope; the dialog call is kept for the callers' signatures.
package com.permissionx.guolindev.request;

import java.util.List;

public final class ForwardScope {

    public void showForwardToSettingsDialog(List<String> permissions, String message, String positiveText, String negativeText) {
    }
}
