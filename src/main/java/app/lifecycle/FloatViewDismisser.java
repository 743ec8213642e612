package app.lifecycle;

import android.os.Handler;

import java.util.Iterator;

import xf.f_2;

/** Removes and cancels every float window that is still registered. */
public final class FloatViewDismisser implements Runnable {
    @Override
    public final void run() {
        Handler handler = f_2.k;
        // Iterates under the class lock so no other window can register or unregister during the
        // sweep. Null entries are skipped and stay in the list.
        synchronized (f_2.class) {
            Iterator iterator = f_2.l.iterator();
            while (iterator.hasNext()) {
                f_2 floatWindow = (f_2) iterator.next();
                if (floatWindow == null) {
                    continue;
                } else {
                    // The window is removed before c() is called, so c() never sees itself still
                    // registered.
                    iterator.remove();
                    floatWindow.c();
                }
            }
        }
    }
}
