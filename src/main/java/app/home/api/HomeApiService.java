package app.home.api;

/**
 * The home page's room endpoints (app.home.api.RoomApi) under the name the component binds them by.
 */
public interface HomeApiService extends RoomApi {
}
