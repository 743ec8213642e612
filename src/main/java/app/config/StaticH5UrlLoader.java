/*
 * Supplies the value behind WebUrls.staticBaseUrl from the "h5_static_key_url" entry of the
 * "mmkv.config" store. The default has no trailing slash, so WebUrls paths that begin with "/"
 * join to it with exactly one slash.
 */
package app.config;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StaticH5UrlLoader extends Lambda implements Function0 {
    public static final StaticH5UrlLoader INSTANCE = new StaticH5UrlLoader();

    public StaticH5UrlLoader() {
        super(0);
    }

    @Override
    public final String invoke() {
        MMKV mmkv = MMKV.mmkvWithID("mmkv.config");
        Intrinsics.checkNotNull(mmkv);
        String string = mmkv.getString("h5_static_key_url", "https://pay-test.service.example");
        Intrinsics.checkNotNull(string);
        return string;
    }
}
