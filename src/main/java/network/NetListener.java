package network;

/** Told when the device's network connection comes or goes (see {@link NetListenerHolder}). */
public interface NetListener {

    void onNetworkEvent(NetworkEvent event);

    void onNetworkStateChanged(boolean isConnected);
}
