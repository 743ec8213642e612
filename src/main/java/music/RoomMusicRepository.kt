package music

import app.base.BaseRepository
import app.room.api.RoomApi

/**
 * Repository of the room's music screen: the room API (the view-model factory assigns it) with
 * [BaseRepository]'s request flow and JSON body.
 */
class RoomMusicRepository : BaseRepository() {
    lateinit var api: RoomApi
}
