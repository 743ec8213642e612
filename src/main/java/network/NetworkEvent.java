package network;

/** A change of the device's connection: whether it is connected now. */
public final class NetworkEvent {

    public final boolean connected;

    public NetworkEvent(boolean connected) {
        this.connected = connected;
    }
}
