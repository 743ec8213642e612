package room.roombase.coroutines;

/**
 * Callback fired when the room should be reloaded.
 */
public interface RoomRefreshListener {
  void onRefresh();
}
