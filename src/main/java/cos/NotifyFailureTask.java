/*
 * Runnable that CosResultListener posts to the main handler so a failed upload reaches
 * UploadListener.onFailure on the UI thread, with its path and error.
 */
package cos;

public final class NotifyFailureTask implements Runnable {
    public final Throwable error;
    public final UploadListener listener;
    public final String path;

    public NotifyFailureTask(UploadListener uploadListener, String str, Exception exc) {
        this.listener = uploadListener;
        this.path = str;
        this.error = exc;
    }

    @Override
    public final void run() {
        this.listener.onFailure(this.path, this.error);
    }
}
