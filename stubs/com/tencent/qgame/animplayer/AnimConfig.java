// Stand-in for com.tencent.qgame.animplayer.AnimConfig (Tencent VAP, not served here): the
// animation's settings read from the "vapc" box of its MP4 file.
package com.tencent.qgame.animplayer;

public class AnimConfig {
    private int version;
    private int totalFrames;
    private int width;
    private int height;
    private int fps;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getTotalFrames() {
        return totalFrames;
    }

    public void setTotalFrames(int totalFrames) {
        this.totalFrames = totalFrames;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getFps() {
        return fps;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }
}
