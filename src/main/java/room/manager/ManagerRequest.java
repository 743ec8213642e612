package room.manager;

import app.base.BaseRepository;
import app.room.api.RoomApi;

public final class ManagerRequest extends BaseRepository {
    public RoomApi service;

    public final Object requestRoomManagers(int userId, int roomId, int page, int limit) {
            return request(new RoomUserListCoroutine( userId,
                limit,
                page,
                roomId,
                this, null));
    }
}
