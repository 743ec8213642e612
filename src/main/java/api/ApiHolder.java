/*
 * Holds a RoomApi that must be assigned before use; getApi throws an uninitialized-property
 * exception while the field is still null.
 */
package api;

import app.room.api.RoomApi;

import kotlin.jvm.internal.Intrinsics;

import app.base.BaseRepository;

public final class ApiHolder extends BaseRepository {
    public RoomApi mApi;

    public final RoomApi getApi() {
        RoomApi api = mApi;
        if (api == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApi");
            throw null;
        }
        return api;
    }
}
