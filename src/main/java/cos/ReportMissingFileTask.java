/*
 * Runnable posted by uploadImage for a path that does not exist; it reports failure with a new
 * exception that has no message.
 */
package cos;

public final class ReportMissingFileTask implements Runnable {
    public final UploadListener listener;
    public final String path;

    public ReportMissingFileTask(UploadListener uploadListener, String str) {
        this.listener = uploadListener;
        this.path = str;
    }

    @Override
    public final void run() {
        Exception exc = new Exception();
        this.listener.onFailure(this.path, exc);
    }
}
