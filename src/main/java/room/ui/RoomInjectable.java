package room.ui;

/**
 * Injection point of the room screen on the activity component (the component implements it).
 */
public interface RoomInjectable {
    void injectRoom();
}
