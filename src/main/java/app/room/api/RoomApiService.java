package app.room.api;

/**
 * The room endpoints (RoomApi) under the name the component binds them by.
 */
public interface RoomApiService extends RoomApi {
}
