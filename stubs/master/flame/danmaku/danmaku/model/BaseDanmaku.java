// Stand-in for master.flame.danmaku.danmaku.model.BaseDanmaku (DanmakuFlameMaster, not served here): one danmaku: its text, style, the
// time it appears and how long it stays.
package master.flame.danmaku.danmaku.model;

public abstract class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_SCROLL_LR = 6;
    public static final int TYPE_FIX_TOP = 5;
    public static final int TYPE_FIX_BOTTOM = 4;
    public static final int TYPE_SPECIAL = 7;

    public CharSequence text;
    public int textColor;
    public int textShadowColor;
    public float textSize = -1;
    public int padding;
    public byte priority;
    public boolean isLive;
    public Duration duration;
    /** The size its cache stuffer measured, -1 until it is measured. */
    public float paintWidth = -1;
    public float paintHeight = -1;
    private long time;

    public abstract int getType();

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getDuration() {
        return duration != null ? duration.value : 0;
    }

    /** Whether the danmaku is on screen at the given play time. */
    public boolean isShownAt(long currentTime) {
        return currentTime >= time && currentTime < time + getDuration();
    }

    /** Whether the danmaku has left the screen at the given play time. */
    public boolean isTimeOut(long currentTime) {
        return currentTime >= time + getDuration();
    }
}
