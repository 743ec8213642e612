package cos;

import android.text.TextUtils;

import compress.CompressFilter;
import events.ListenerGroup;
import listener.ResultListener;

/**
 * Compress filter that skips GIFs, also used as a listener-group action that filters result
 * pictures.
 */
public final class GifFilterCallback implements CompressFilter, ListenerGroup.Action {
    public GifFilterCallback() {
    }

    public GifFilterCallback(ResultListener.EventInfo eventInfo, Exception exc) {
    }

    /**
     * Example: concat("a", 3, "b") gives "a3b".
     */
    public static String concat(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    @Override
    public boolean accept(String str) {
        // Empty or null paths are rejected; the extension check ignores case.
        return !TextUtils.isEmpty(str) && !str.toLowerCase().endsWith(".gif");
    }

    @Override
    public void invoke(Object obj) {
        ((ResultListener) obj).filterAndGetResultPictures();
    }
}
