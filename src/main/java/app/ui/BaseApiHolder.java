/*
 * Holds a MineApi that must be assigned to api before getApi is called. While it is null, getApi
 * throws UninitializedPropertyAccessException naming "mApi".
 */
package app.ui;

import app.base.BaseRepository;
import kotlin.jvm.internal.Intrinsics;
import mine.api.MineApi;

public final class BaseApiHolder extends BaseRepository {

    public MineApi api;

    public final MineApi getApi() {
        MineApi mineApi = this.api;
        if (mineApi != null) {
            return mineApi;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mApi");
        throw null;
    }
}
