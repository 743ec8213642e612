package room.ui;

/**
 * Called on the activity component once the room screen is injected (the component implements it).
 */
public interface RoomCallback {
    void onRoomReady();
}
