package display;

import com.blankj.utilcode.util.ScreenUtils;

/** Screen width and height in pixels (see {@link ScreenUtils}). */
public final class ScreenMetrics {

    private ScreenMetrics() {
    }

    public static int getScreenWidth() {
        return ScreenUtils.getScreenWidth();
    }

    public static int getScreenHeight() {
        return ScreenUtils.getScreenHeight();
    }

    public static int getWidth() {
        return getScreenWidth();
    }

    public static int getHeight() {
        return getScreenHeight();
    }

    public static int screenHeight() {
        return getScreenHeight();
    }
}
