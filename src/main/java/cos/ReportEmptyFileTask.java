/*
 * Runnable posted by uploadImage for a zero-length file; it reports failure with a new exception
 * that carries no message.
 */
package cos;

public final class ReportEmptyFileTask implements Runnable {
    public final UploadListener listener;
    public final String path;

    public ReportEmptyFileTask(UploadListener uploadListener, String str) {
        this.listener = uploadListener;
        this.path = str;
    }

    @Override
    public final void run() {
        Exception exc = new Exception();
        this.listener.onFailure(this.path, exc);
    }
}
