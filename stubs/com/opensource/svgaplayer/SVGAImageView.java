// Stand-in for com.opensource.svgaplayer.SVGAImageView (SVGAPlayer-Android, not served here): an
// ImageView that steps through the frames of its animation at the animation's frame rate and reports
// each step, repeat and the end of play to its callback. The frames are not drawn.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    public enum FillMode {
        Backward, Forward, Clear
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean animating;
    private int loops;
    private boolean clearsAfterStop = true;
    private FillMode fillMode = FillMode.Forward;
    private SVGACallback callback;
    private int frame;
    private int playedLoops;
    private final Runnable step = this::nextFrame;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isAnimating() {
        return animating;
    }

    public int getLoops() {
        return loops;
    }

    /** How many times to play; 0 or less plays until stopped. */
    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean value) {
        clearsAfterStop = value;
    }

    public FillMode getFillMode() {
        return fillMode;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setVideoItem(videoItem, new SVGADynamicEntity());
    }

    public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        if (videoItem == null) {
            setImageDrawable(null);
            return;
        }
        SVGADrawable drawable = new SVGADrawable(videoItem, dynamicItem);
        drawable.setCleared(clearsAfterStop);
        setImageDrawable(drawable);
    }

    private SVGADrawable svgaDrawable() {
        return getDrawable() instanceof SVGADrawable ? (SVGADrawable) getDrawable() : null;
    }

    public void startAnimation() {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) return;
        handler.removeCallbacks(step);
        drawable.setCleared(false);
        animating = true;
        frame = 0;
        playedLoops = 0;
        drawable.setCurrentFrame(0);
        handler.postDelayed(step, frameMillis(drawable));
    }

    /**
     * Frames are timed by posting to the main Handler every 1000/fps ms, using integer division
     * (33 ms at 30 fps); SVGAPlayer instead drives the frames from a ValueAnimator.
     */
    private static long frameMillis(SVGADrawable drawable) {
        int fps = drawable.getVideoItem().getFPS();
        return fps > 0 ? 1000L / fps : 50L;
    }

    private void nextFrame() {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null || !animating) return;
        int frames = Math.max(1, drawable.getVideoItem().getFrames());
        frame++;
        if (frame < frames) {
            drawable.setCurrentFrame(frame);
            if (callback != null) callback.onStep(frame, (frame + 1) / (double) frames);
            handler.postDelayed(step, frameMillis(drawable));
            return;
        }
        playedLoops++;
        if (loops > 0 && playedLoops >= loops) {
            animating = false;
            switch (fillMode) {
                case Backward:
                    drawable.setCurrentFrame(0);
                    break;
                case Clear:
                    drawable.setCleared(true);
                    break;
                default:
                    drawable.setCurrentFrame(frames - 1);
            }
            if (callback != null) callback.onFinished();
            return;
        }
        if (callback != null) callback.onRepeat();
        frame = 0;
        drawable.setCurrentFrame(0);
        handler.postDelayed(step, frameMillis(drawable));
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        handler.removeCallbacks(step);
        animating = false;
        SVGADrawable drawable = svgaDrawable();
        if (drawable != null) drawable.setCleared(clear);
    }

    /** Drops the animation. */
    public void clear() {
        stopAnimation(true);
        setImageDrawable(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterStop);
    }
}
