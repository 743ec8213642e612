/*
 * Supplies the value behind WebUrls.h5BaseUrl from the "h5_key_url" entry of the "mmkv.config"
 * MMKV store, with a test address as the default. A null store or a null result throws
 * NullPointerException.
 */
package app.config;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class H5UrlLoader extends Lambda implements Function0 {
    public static final H5UrlLoader INSTANCE = new H5UrlLoader();

    public H5UrlLoader() {
        super(0);
    }

    @Override
    public final String invoke() {
        MMKV mmkv = MMKV.mmkvWithID("mmkv.config");
        Intrinsics.checkNotNull(mmkv);
        String string = mmkv.getString("h5_key_url", "https://pay-test.service.example");
        Intrinsics.checkNotNull(string);
        return string;
    }
}
