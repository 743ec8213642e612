package room.create;

/**
 * Injector of CreateRoomFragment (through its Hilt base, HiltFragment); the fragment component
 * implements it.
 */
public interface CreateRoomComponent {
    void injectCreateRoomFragment();
}
