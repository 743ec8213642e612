/*
 * Callbacks for playlist, current-track, progress, duration and play/pause/complete changes of a
 * music player.
 */
package app.room;

import com.star.cosmo.room.bean.MusicBean;

import java.util.ArrayList;

public interface MusicPlayerListener {
    void onPlaylistChanged(ArrayList list);

    void onMusicChanged(MusicBean musicBean);

    void onProgressUpdate(Long l);

    void onDurationUpdate(Long l);

    void onComplete();

    void onPause();

    void onStart();
}
