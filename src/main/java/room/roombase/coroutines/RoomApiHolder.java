/*
 * Holds a RoomApi in a public field; getApi returns it or throws if mApi was never set.
 */
package room.roombase.coroutines;

import app.room.api.RoomApi;

import kotlin.jvm.internal.Intrinsics;
import app.base.BaseRepository;

// 房间 API 持有者
public final class RoomApiHolder extends BaseRepository {
    public RoomApi mApi;

    public final RoomApi getApi() {
        RoomApi roomApi = this.mApi;
        if (roomApi != null) return roomApi;
        Intrinsics.throwUninitializedPropertyAccessException("mApi");
        // This line is never reached, because the call above always throws.
        throw null;
    }
}
