/*
 * Listener contract with a single callback, onGiftPanelClosed, for the gift panel closing.
 */
package room.roombase.coroutines;

public interface GiftPanelListener {
  void onGiftPanelClosed();
}
