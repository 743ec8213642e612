package data

/**
 * Answer of /v1/room/getUserIsLiveRoom: the room the user is live in, 0 for none.
 */
data class DataPayload(
    val room_id: Int
)
