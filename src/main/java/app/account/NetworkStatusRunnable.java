/*
 * Reports a captured connectivity state when run. A connected state only writes a debug log under
 * the tag TAG, and a disconnected state shows a fixed warning toast.
 */
package app.account;

import android.util.Log;

import toast.ToastUtils;

public final class NetworkStatusRunnable implements Runnable {
    public final boolean connected;

    public NetworkStatusRunnable(boolean connected) {
        this.connected = connected;
    }

    @Override
    public final void run() {
        if (connected) {
            Log.d("TAG", "");
        } else {
            ToastUtils.showWarning("\u7f51\u7edc\u672a\u8fde\u63a5,\u8bf7\u68c0\u67e5\u4f60\u7684\u7f51\u7edc\u8bbe\u7f6e");
        }
    }
}
