/*
 * Holds a MineApi that must be assigned to mApi before getApi is called; reading it earlier throws
 * UninitializedPropertyAccessException.
 */
package app.mine.decoration;

import app.base.BaseRepository;

import kotlin.jvm.internal.Intrinsics;

import mine.api.MineApi;

public final class ApiViewModel extends BaseRepository {

    public MineApi mApi;

    public final MineApi getApi() {
        MineApi mineApi = this.mApi;
        if (mineApi != null) {
            return mineApi;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mApi");
        throw null;
    }
}
