/*
 * Repository that returns the room manager list request as a Flow built by the base request
 * helper.
 */
package room.manager;

import app.base.BaseRepository;
import app.room.api.RoomApi;

public final class ManagerRequest extends BaseRepository {
    public RoomApi service;

    public final kotlinx.coroutines.flow.Flow<com.star.cosmo.common.bean.BaseResponse<com.star.cosmo.room.bean.OnlineUserBean>> requestRoomManagers(int roomId, int pageSize, int page, int userGroup) {
            // The coroutine's argument order differs from this method's: roomId, userGroup, page,
            // pageSize, then this repository and the continuation.
            return request((collector, continuation) -> RoomUserListCoroutineKt.RoomUserListCoroutine(collector,
                roomId, userGroup,
                page,
                pageSize,
                this, continuation));
    }
}
