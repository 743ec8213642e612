package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import app.base.AppContext;

/**
 * Watches the device's connection once, for the whole process, and tells the one current
 * {@link NetListener} (the screen in front, set by AutoRegisterNetListener) on the main thread.
 */
public final class NetListenerHolder {

    public static final NetworkMonitor monitor = new NetworkMonitor(AppContext.context);

    private NetListenerHolder() {
    }

    public static final class NetworkMonitor extends ConnectivityManager.NetworkCallback {

        /** The screen to tell; null while no screen is resumed. */
        public volatile NetListener listener;

        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        /** Whether the device was connected at the last change (or at start). */
        private boolean connected;

        NetworkMonitor(Context context) {
            ConnectivityManager manager = context == null ? null
                    : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            connected = manager == null || manager.getActiveNetwork() != null;
            if (manager != null) {
                manager.registerDefaultNetworkCallback(this);
            }
        }

        @Override
        public void onAvailable(Network network) {
            post(true);
        }

        @Override
        public void onLost(Network network) {
            post(false);
        }

        private void post(boolean isConnected) {
            mainHandler.post(() -> {
                if (connected == isConnected) {
                    return;
                }
                connected = isConnected;
                NetListener current = listener;
                if (current != null) {
                    current.onNetworkEvent(new NetworkEvent(isConnected));
                    current.onNetworkStateChanged(isConnected);
                }
            });
        }
    }
}
