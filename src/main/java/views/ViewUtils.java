package views;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * View helpers of the app: visibility and click listeners that ignore a second click arriving
 * within {@link #CLICK_INTERVAL_MS} of the one before.
 */
public final class ViewUtils {

    /** Clicks closer together than this count as one. */
    public static final long CLICK_INTERVAL_MS = 500L;

    /** Clicks needed, each within {@link #CLICK_INTERVAL_MS} of the last, for a multi-click. */
    public static final int MULTI_CLICK_COUNT = 5;

    private ViewUtils() {
    }

    /** VISIBLE when {@code visible}, otherwise GONE. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static int getClickId(View view) {
        return view.getId();
    }

    public static int getViewId(View view) {
        return view.getId();
    }

    /** Sets a click listener that runs {@code block} at most once per {@link #CLICK_INTERVAL_MS}. */
    public static void setOnClick(View view, Function1<? super View, Unit> block) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (lastClick != 0L && now - lastClick < CLICK_INTERVAL_MS) {
                    return;
                }
                lastClick = now;
                block.invoke(v);
            }
        });
    }

    public static void click(View view, Function1<? super View, Unit> block) {
        setOnClick(view, block);
    }

    public static void onClick(View view, Function1<? super View, Unit> block) {
        setOnClick(view, block);
    }

    public static void setOnSafeClickListener(View view, Function1<? super View, Unit> block) {
        setOnClick(view, block);
    }

    public static void setSafeClickListener(View view, Function1<? super View, Unit> block) {
        setOnClick(view, block);
    }

    public static void setClickListener(View view, Function1<? super View, Unit> block) {
        setOnClick(view, block);
    }

    public static void setOnClickAction(View view, Function1<? super View, Unit> block) {
        setOnClick(view, block);
    }

    public static void setClickAction(View view, Function1<? super View, Unit> block) {
        setOnClick(view, block);
    }

    public static void setClick(View view, Function1<? super View, Unit> block) {
        setOnClick(view, block);
    }

    /**
     * Runs {@code block} once the view has been clicked {@link #MULTI_CLICK_COUNT} times in a row,
     * each click within {@link #CLICK_INTERVAL_MS} of the one before; then counting starts again.
     */
    public static void setMultiClickListener(View view, Function0<Unit> block) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;
            private int count;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                count = (lastClick != 0L && now - lastClick < CLICK_INTERVAL_MS) ? count + 1 : 1;
                lastClick = now;
                if (count >= MULTI_CLICK_COUNT) {
                    count = 0;
                    block.invoke();
                }
            }
        });
    }
}
