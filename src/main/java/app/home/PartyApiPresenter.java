/*
 * A repository holding a RoomApi assigned from outside; getApi returns it, or throws Kotlin's
 * uninitialized-property exception while mApi is still unset.
 */
package app.home;

import app.home.api.RoomApi;
import app.base.BaseRepository;

import kotlin.jvm.internal.Intrinsics;

public final class PartyApiPresenter extends BaseRepository {

    public RoomApi mApi;

    public final RoomApi getApi() {
        RoomApi roomApi = this.mApi;
        if (roomApi != null) {
            return roomApi;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mApi");
        throw null;
    }
}
