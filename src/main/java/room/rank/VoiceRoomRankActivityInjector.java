/*
 * An interface with one no-argument, no-result method, dismiss.
 */
package room.rank;

public interface VoiceRoomRankActivityInjector {
    void dismiss();
}
