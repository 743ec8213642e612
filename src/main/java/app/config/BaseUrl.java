package app.config;

import kotlin.LazyKt;
import kotlin.SynchronizedLazyImpl;

public final class BaseUrl {
    /**
     * Resolved once, on first access, from the stored config value; later changes to the store are
     * not picked up.
     */
    public static final SynchronizedLazyImpl baseUrl = LazyKt.lazy(BaseUrlLoader.INSTANCE);
}
