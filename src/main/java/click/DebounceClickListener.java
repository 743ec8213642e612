package click;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on only when the previous one passed on is at least interval ms old, so a quick
 * double tap acts once.
 */
public final class DebounceClickListener implements View.OnClickListener {
    public final long interval;
    public final View.OnClickListener listener;
    private long lastClick;

    public DebounceClickListener(long interval, View.OnClickListener listener) {
        this.interval = interval;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < interval) {
            return;
        }
        lastClick = now;
        listener.onClick(view);
    }
}
