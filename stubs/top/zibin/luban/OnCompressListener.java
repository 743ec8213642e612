// Stand-in for top.zibin.luban.OnCompressListener (Luban image compressor, not served).
package top.zibin.luban;

import java.io.File;

/** Called on the main thread: onStart before a picture is worked on, then its result. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
