/*
 * Callback contract with a single no-argument, no-result method, onMessageListChanged.
 */
package room.message;

public interface MessageListListener {
    void onMessageListChanged();
}
