/*
 * Exposes the API base URL as a Kotlin lazy value. BaseUrlLoader reads it from MMKV on first
 * access, and the result is cached after that.
 */
package app.config;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class BaseUrl {
    public static final Lazy baseUrl = LazyKt.lazy(BaseUrlLoader.INSTANCE);
}
