// Stand-in for com.tencent.qgame.animplayer.AnimView (Tencent VAP, not served here): a plain view
// that reads the animation's config from the file's "vapc" box and then steps through its frames at
// its frame rate, reporting start, each frame, the end of play and destroy to its listener. The
// video is not decoded or drawn.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class AnimView extends FrameLayout {
    /** Error types VAP reports for an unreadable file and for a file without a readable config. */
    private static final int ERROR_FILE = 10007;
    private static final int ERROR_CONFIG = 10005;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IAnimListener animListener;
    private int playLoop = 1;
    private ScaleType scaleType = ScaleType.FIT_CENTER;
    private boolean running;
    private AnimConfig config;
    private int frame;
    private int loopsLeft;
    private final Runnable step = this::nextFrame;

    public AnimView(Context context) {
        this(context, null);
    }

    public AnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(IAnimListener animListener) {
        this.animListener = animListener;
    }

    public void setLoop(int playLoop) {
        this.playLoop = playLoop;
    }

    public void setScaleType(ScaleType type) {
        this.scaleType = type;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public boolean isRunning() {
        return running;
    }

    /** Starts on the main thread's next turn, so a listener set right after this call hears the play. */
    public void startPlay(File file) {
        handler.removeCallbacks(step);
        running = true;
        handler.post(() -> begin(file));
    }

    private void begin(File file) {
        if (!running) return;
        byte[] data;
        try {
            data = Files.readAllBytes(file.toPath());
        } catch (Exception e) {
            fail(ERROR_FILE, "0x" + Integer.toHexString(ERROR_FILE) + " file can't read");
            return;
        }
        AnimConfig parsed = readConfig(data);
        if (parsed == null) {
            fail(ERROR_CONFIG, "0x" + Integer.toHexString(ERROR_CONFIG) + " parse config fail");
            return;
        }
        config = parsed;
        if (animListener != null && !animListener.onVideoConfigReady(parsed)) {
            running = false;
            return;
        }
        frame = 0;
        loopsLeft = playLoop;
        if (animListener != null) animListener.onVideoStart();
        handler.post(step);
    }

    private void fail(int type, String message) {
        running = false;
        if (animListener != null) animListener.onFailed(type, message);
    }

    private long frameMillis() {
        return config.getFps() > 0 ? 1000L / config.getFps() : 1000L / 30;
    }

    private void nextFrame() {
        if (!running) return;
        if (frame < config.getTotalFrames()) {
            if (animListener != null) animListener.onVideoRender(frame, config);
            frame++;
            handler.postDelayed(step, frameMillis());
            return;
        }
        loopsLeft--;
        if (loopsLeft > 0) {
            frame = 0;
            handler.post(step);
            return;
        }
        running = false;
        if (animListener != null) {
            animListener.onVideoComplete();
            animListener.onVideoDestroy();
        }
    }

    public void stopPlay() {
        handler.removeCallbacks(step);
        boolean wasRunning = running;
        running = false;
        if (wasRunning && animListener != null) animListener.onVideoDestroy();
    }

    /** The "vapc" box holds JSON: {"info": {"v": version, "f": frames, "w": width, "h": height, "fps": fps}}. */
    private static AnimConfig readConfig(byte[] data) {
        for (int i = 4; i + 4 <= data.length; i++) {
            if (data[i] == 'v' && data[i + 1] == 'a' && data[i + 2] == 'p' && data[i + 3] == 'c') {
                int size = ((data[i - 4] & 0xFF) << 24) | ((data[i - 3] & 0xFF) << 16)
                        | ((data[i - 2] & 0xFF) << 8) | (data[i - 1] & 0xFF);
                int start = i + 4;
                int end = Math.min(data.length, i - 4 + size);
                if (end <= start) return null;
                try {
                    JSONObject info = new JSONObject(new String(data, start, end - start, StandardCharsets.UTF_8))
                            .getJSONObject("info");
                    AnimConfig config = new AnimConfig();
                    config.setVersion(info.optInt("v"));
                    config.setTotalFrames(info.optInt("f"));
                    config.setWidth(info.optInt("w"));
                    config.setHeight(info.optInt("h"));
                    config.setFps(info.optInt("fps"));
                    return config;
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }
}
