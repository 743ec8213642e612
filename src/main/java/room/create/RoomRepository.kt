package room.create

import app.base.BaseRepository
import app.room.api.RoomApi

/**
 * Repository of the create-room screen: the room API (the view-model factory assigns it) with
 * [BaseRepository]'s request flow and JSON body.
 */
class RoomRepository : BaseRepository() {
    lateinit var api: RoomApi
}
