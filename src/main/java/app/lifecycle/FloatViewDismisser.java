package app.lifecycle;

import android.os.Handler;

import java.util.Iterator;

import com.hjq.xtoast.XToast;

/** Removes and cancels every float window that is still registered. */
public final class FloatViewDismisser implements Runnable {
    @Override
    public final void run() {
        XToast.cancelAll();
















    }
}
