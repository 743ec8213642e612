/*
 * Holds room message data: an API handle, a lastMessage slot for a V2TIMMessage and a fixed
 * repository name, with no methods.
 */
package room.message;

import app.base.BaseRepository;
import app.room.api.RoomApi;
import com.tencent.imsdk.v2.V2TIMMessage;

public final class RoomMessageRepository
        extends BaseRepository {

    public RoomApi mApi;
    public V2TIMMessage lastMessage;
    public final String repositoryName;

    public RoomMessageRepository() {
        this.repositoryName = "RoomMessageRepository";
    }
}
