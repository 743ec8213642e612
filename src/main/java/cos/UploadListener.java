/*
 * Upload outcome callback: the local path plus an error, or the path plus an access URL.
 */
package cos;

public interface UploadListener {
    void onFailure(String str, Throwable th);

    void onSuccess(String str, String str2);
}
