/*
 * Callback interface reporting which requested permissions were granted and which were denied.
 */
package app.callback;

import java.util.List;

public interface ResultCallback extends com.permissionx.guolindev.callback.RequestCallback {
    void onResult(boolean all, List<String> grantedList, List<String> deniedList);
}
