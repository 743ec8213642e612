// Stand-in for the audio effect manager TRTCVoiceRoom hands out (in the real module, TRTC's native
// engine). It implements the served TXAudioEffectManager interface without an audio device: music
// "plays" on the clock, so positions advance and observers hear start, progress and completion;
// the effect settings are only kept.
package com.tencent.liteav.trtcvoiceroom.model;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.audio.TXAudioEffectManager;

import java.util.HashMap;
import java.util.Map;

class AudioEffectManager implements TXAudioEffectManager {
    private static final long PROGRESS_INTERVAL_MS = 1000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, TXMusicPlayObserver> observers = new HashMap<>();
    private final Map<Integer, Track> tracks = new HashMap<>();
    private TXMusicPreloadObserver preloadObserver;
    private boolean earMonitor;
    private int earMonitorVolume = 100;
    private int captureVolume = 100;
    private int allMusicVolume = 100;
    private double voicePitch;
    private TXVoiceReverbType reverbType;
    private TXVoiceChangerType changerType;

    private static final class Track {
        final int id;
        final long durationMs;
        long startedAt;
        long playedMs;
        boolean paused;
        int publishVolume = 100;
        int playoutVolume = 100;
        float pitch;
        float speedRate = 1f;
        int trackIndex;

        Track(int id, long durationMs) {
            this.id = id;
            this.durationMs = durationMs;
        }

        long position() {
            long pos = paused ? playedMs : playedMs + (long) ((SystemClock.uptimeMillis() - startedAt) * speedRate);
            return durationMs > 0 ? Math.min(pos, durationMs) : pos;
        }
    }

    @Override
    public void enableVoiceEarMonitor(boolean enable) {
        earMonitor = enable;
    }

    @Override
    public void setVoiceEarMonitorVolume(int volume) {
        earMonitorVolume = volume;
    }

    @Override
    public void setVoiceReverbType(TXVoiceReverbType type) {
        reverbType = type;
    }

    @Override
    public void setVoiceChangerType(TXVoiceChangerType type) {
        changerType = type;
    }

    @Override
    public void setVoiceCaptureVolume(int volume) {
        captureVolume = volume;
    }

    @Override
    public void setVoicePitch(double pitch) {
        voicePitch = pitch;
    }

    @Override
    public void setMusicObserver(int id, TXMusicPlayObserver observer) {
        if (observer == null) {
            observers.remove(id);
        } else {
            observers.put(id, observer);
        }
    }

    /** Music length from the file's metadata, or -1 when it cannot be read. */
    @Override
    public long getMusicDurationInMS(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? -1 : Long.parseLong(d);
        } catch (RuntimeException e) {
            return -1;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing held
            }
        }
    }

    @Override
    public boolean startPlayMusic(AudioMusicParam param) {
        stopPlayMusic(param.id);
        long duration = getMusicDurationInMS(param.path);
        // As the engine does, start is reported later, to the observer set by then (callers set it
        // right after starting).
        if (duration < 0) {
            main.post(() -> started(param.id, -4001));
            return false;
        }
        Track track = new Track(param.id, duration);
        track.playedMs = param.startTimeMS;
        track.startedAt = SystemClock.uptimeMillis();
        tracks.put(param.id, track);
        main.post(() -> started(param.id, 0));
        main.postDelayed(() -> tick(track), PROGRESS_INTERVAL_MS);
        return true;
    }

    private void started(int id, int err) {
        TXMusicPlayObserver observer = observers.get(id);
        if (observer != null) {
            observer.onStart(id, err);
        }
    }

    private void tick(Track track) {
        if (tracks.get(track.id) != track) {
            return;
        }
        TXMusicPlayObserver observer = observers.get(track.id);
        long pos = track.position();
        if (track.durationMs > 0 && pos >= track.durationMs) {
            tracks.remove(track.id);
            if (observer != null) {
                observer.onPlayProgress(track.id, pos, track.durationMs);
                observer.onComplete(track.id, 0);
            }
            return;
        }
        if (observer != null && !track.paused) {
            observer.onPlayProgress(track.id, pos, track.durationMs);
        }
        main.postDelayed(() -> tick(track), PROGRESS_INTERVAL_MS);
    }

    @Override
    public void stopPlayMusic(int id) {
        tracks.remove(id);
    }

    @Override
    public void pausePlayMusic(int id) {
        Track track = tracks.get(id);
        if (track != null && !track.paused) {
            track.playedMs = track.position();
            track.paused = true;
        }
    }

    @Override
    public void resumePlayMusic(int id) {
        Track track = tracks.get(id);
        if (track != null && track.paused) {
            track.startedAt = SystemClock.uptimeMillis();
            track.paused = false;
        }
    }

    @Override
    public void setAllMusicVolume(int volume) {
        allMusicVolume = volume;
    }

    @Override
    public void setMusicPublishVolume(int id, int volume) {
        Track track = tracks.get(id);
        if (track != null) {
            track.publishVolume = volume;
        }
    }

    @Override
    public void setMusicPlayoutVolume(int id, int volume) {
        Track track = tracks.get(id);
        if (track != null) {
            track.playoutVolume = volume;
        }
    }

    @Override
    public void setMusicPitch(int id, float pitch) {
        Track track = tracks.get(id);
        if (track != null) {
            track.pitch = pitch;
        }
    }

    @Override
    public void setMusicSpeedRate(int id, float speedRate) {
        Track track = tracks.get(id);
        if (track != null) {
            track.playedMs = track.position();
            track.startedAt = SystemClock.uptimeMillis();
            track.speedRate = speedRate;
        }
    }

    @Override
    public long getMusicCurrentPosInMS(int id) {
        Track track = tracks.get(id);
        return track == null ? 0 : track.position();
    }

    @Override
    public void seekMusicToPosInMS(int id, int pts) {
        Track track = tracks.get(id);
        if (track != null) {
            track.playedMs = pts;
            track.startedAt = SystemClock.uptimeMillis();
        }
    }

    @Override
    public void setMusicScratchSpeedRate(int id, float speedRate) {
        setMusicSpeedRate(id, speedRate);
    }

    @Override
    public void setPreloadObserver(TXMusicPreloadObserver observer) {
        preloadObserver = observer;
    }

    /** Nothing to load ahead without a device: reports the load complete at once. */
    @Override
    public boolean preloadMusic(AudioMusicParam param) {
        TXMusicPreloadObserver observer = preloadObserver;
        if (observer != null) {
            main.post(() -> observer.onLoadProgress(param.id, 100));
        }
        return true;
    }

    @Override
    public int getMusicTrackCount(int id) {
        // Gives 1 while the ID has a track in this manager and 0 otherwise, whatever the file
        // holds, unlike the SDK, which counts the audio tracks in the music file.
        return tracks.containsKey(id) ? 1 : 0;
    }

    @Override
    public void setMusicTrack(int id, int index) {
        Track track = tracks.get(id);
        if (track != null) {
            track.trackIndex = index;
        }
    }
}
