/*
 * Listener contract with a single no-argument callback, onRefresh, for room state.
 */
package room.roombase.coroutines;

public interface RoomStateListener {
  void onRefresh();
}
