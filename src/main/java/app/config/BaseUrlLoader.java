/*
 * Supplies the value behind BaseUrl.baseUrl. It opens the "mmkv.config" MMKV store and returns its
 * "key_url" string, or a built-in test address ending in a slash when that key is absent. A null
 * store or a null result throws NullPointerException.
 */
package app.config;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BaseUrlLoader extends Lambda implements Function0 {
    public static final BaseUrlLoader INSTANCE = new BaseUrlLoader();

    public BaseUrlLoader() {
        super(0);
    }

    @Override
    public final String invoke() {
        MMKV mmkv = MMKV.mmkvWithID("mmkv.config");
        Intrinsics.checkNotNull(mmkv);
        Lazy lazy2 = BaseUrl.baseUrl;
        String string = mmkv.getString("key_url", "https://api-test.service.example/");
        Intrinsics.checkNotNull(string);
        return string;
    }
}
