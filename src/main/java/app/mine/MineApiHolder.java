/*
 * Repository holding a MineApi that must be assigned before getApi is called.
 */
package app.mine;

import mine.api.MineApi;
import app.base.BaseRepository;
import kotlin.jvm.internal.Intrinsics;

public final class MineApiHolder extends BaseRepository {
    public MineApi api;

    public final MineApi getApi() {
        MineApi mineApi = this.api;
        if (mineApi != null) {
            return mineApi;
        }
        // When api is unset, this throws UninitializedPropertyAccessException naming mApi, so the
        // throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mApi");
        throw null;
    }
}
