package room.create;

/**
 * Injection point of the create-room screen on the activity component (the component implements it).
 */
public interface CreateRoomInjectable {
    void injectCreateRoom();
}
