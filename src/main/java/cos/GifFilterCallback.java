package cos;

import android.text.TextUtils;

import top.zibin.luban.CompressionPredicate;



/**
 * Compress filter that skips GIFs, so they are uploaded as they are. It also holds the concat
 * helper the room dialogs call.
 */
public final class GifFilterCallback implements CompressionPredicate {
    public GifFilterCallback() {
    }




    /**
     * Example: concat("a", 3, "b") gives "a3b".
     */
    public static String concat(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    @Override
    public boolean apply(String str) {
        // Empty or null paths are rejected; the extension check ignores case.
        return !TextUtils.isEmpty(str) && !str.toLowerCase().endsWith(".gif");
    }





}
