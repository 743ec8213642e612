package cos;

import android.util.Log;

import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;

/**
 * Logs an upload's state changes; the outcome itself reaches the caller through the result
 * listener.
 */
public final class UploadStateListener implements TransferStateListener {
    @Override
    public void onStateChanged(TransferState state) {
        Log.d("COS-TransferUploadObject", "state: " + state);
    }
}
