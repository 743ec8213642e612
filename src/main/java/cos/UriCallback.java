/*
 * Uri upload callback; errors arrive with a cause and a message.
 */
package cos;

import android.net.Uri;

public interface UriCallback {
    void onError(Throwable th, String str);

    void onSuccess(Uri uri, String str);
}
