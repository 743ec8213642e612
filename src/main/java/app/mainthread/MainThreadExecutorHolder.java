/*
 * Lazily creates one MainThreadExecutor for the main looper and shares it. The volatile field and
 * the second null check under the class lock keep racing threads to a single instance.
 */
package app.mainthread;

import android.os.Looper;

public final class MainThreadExecutorHolder {
    public static volatile MainThreadExecutor instance;

    public static MainThreadExecutor getInstance() {
        if (instance == null) {
            synchronized (MainThreadExecutorHolder.class) {
                if (instance == null) {
                    instance = new MainThreadExecutor(Looper.getMainLooper());
                }
            }
        }
        return instance;
    }
}
