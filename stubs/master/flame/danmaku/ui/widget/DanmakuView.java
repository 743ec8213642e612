// Stand-in for master.flame.danmaku.ui.widget.DanmakuView (DanmakuFlameMaster, not served here): a view that plays danmaku on its own
// clock, drawing each one's text while it is due (special danmaku moving along their path) and
// reporting prepare, each tick and each danmaku shown to its callback.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.SpecialDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View {
    private final DrawHandler handler = new DrawHandler(this::onTick);
    private final List<BaseDanmaku> danmakus = new ArrayList<>();
    private final Set<BaseDanmaku> shown = new HashSet<>();
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private DrawHandler.Callback callback;
    private DanmakuContext danmakuContext;
    private boolean prepared;
    private boolean paused;
    private boolean drawingCache;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    /**
     * Only stored: drawing here is the same either way, while the library renders danmaku through
     * bitmap caches when this is on.
     */
    public void enableDanmakuDrawingCache(boolean enable) {
        drawingCache = enable;
    }

    /**
     * The library loads the parser's danmaku into its timeline; this stub takes none from it and
     * only hands it a displayer over this view.
     */
    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        danmakuContext = context;
        if (parser != null) {
            parser.setDisplayer(new IDisplayer() {
                @Override
                public int getWidth() {
                    return DanmakuView.this.getWidth();
                }

                @Override
                public int getHeight() {
                    return DanmakuView.this.getHeight();
                }

                @Override
                public float getDensity() {
                    return getResources().getDisplayMetrics().density;
                }
            });
        }
        prepared = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (prepared && callback != null) callback.prepared();
        });
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPaused() {
        return paused;
    }

    public void start() {
        paused = false;
        handler.start();
    }

    public void pause() {
        paused = true;
        handler.pause();
    }

    public void resume() {
        if (prepared && paused) start();
    }

    public void release() {
        prepared = false;
        handler.quit();
        danmakus.clear();
        shown.clear();
        invalidate();
    }

    public long getCurrentTime() {
        return handler.getCurrentTime();
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        danmakus.add(danmaku);
        invalidate();
    }

    private void onTick() {
        long now = handler.getCurrentTime();
        if (callback != null) callback.updateTimer(handler.getTimer());
        boolean hadDanmaku = !danmakus.isEmpty();
        Iterator<BaseDanmaku> it = danmakus.iterator();
        while (it.hasNext()) {
            BaseDanmaku d = it.next();
            if (d.isTimeOut(now)) {
                it.remove();
                shown.remove(d);
            } else if (d.isShownAt(now) && shown.add(d) && callback != null) {
                callback.danmakuShown(d);
            }
        }
        if (hadDanmaku && danmakus.isEmpty() && callback != null) callback.drawingFinished();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = handler.getCurrentTime();
        float scale = danmakuContext != null ? danmakuContext.scaleTextSize : 1f;
        for (BaseDanmaku d : danmakus) {
            if (!d.isShownAt(now) || d.text == null) continue;
            paint.setColor(d.textColor);
            paint.setTextSize((d.textSize > 0 ? d.textSize : 25f) * scale);
            paint.setShadowLayer(d.textShadowColor != 0 ? 1f : 0f, 0f, 0f, d.textShadowColor);
            // Every non-special danmaku is drawn still at the top-left, with no scrolling or
            // fixed-line layout, and the context's cache stuffer, style and margins are never
            // used, unlike the library.
            float x = 0f;
            float y = -paint.ascent();
            if (d instanceof SpecialDanmaku) {
                float[] pos = ((SpecialDanmaku) d).getPositionAt(now);
                x = pos[0];
                y = pos[1] - paint.ascent();
            }
            canvas.drawText(d.text.toString(), x + d.padding, y + d.padding, paint);
        }
    }
}
