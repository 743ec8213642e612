// Stand-in for PermissionX's (com.guolindev.permissionx, not served) ExplainScope: handed to the app's
// ExplainReasonCallback when permissions were refused; its reason dialog asks again on the positive button and
// ends the request as refused on the negative one.
package com.permissionx.guolindev.request;

import android.app.AlertDialog;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public final class ExplainScope {

    private final PermissionBuilder builder;
    private final RequestCallback callback;
    private final List<String> granted;
    private final List<String> denied;

    ExplainScope(PermissionBuilder builder, RequestCallback callback, List<String> granted, List<String> denied) {
        this.builder = builder;
        this.callback = callback;
        this.granted = granted;
        this.denied = denied;
    }

    public void showRequestReasonDialog(List<String> permissions, String message, String positiveText, String negativeText) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.activity).setMessage(message).setCancelable(false)
                .setPositiveButton(positiveText, (d, which) -> builder.request(callback));
        if (negativeText != null) {
            dialog.setNegativeButton(negativeText, (d, which) -> {
                if (callback != null) callback.onResult(false, granted, denied);
            });
        }
        dialog.show();
    }
}
