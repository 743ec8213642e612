/*
 * Progress callback for COS uploads that ignores every update.
 */
package cos;

import com.tencent.cos.xml.listener.CosXmlProgressListener;

public final class ProgressListener implements CosXmlProgressListener {
    @Override
    public final void onProgress(long complete, long target) {
    }
}
