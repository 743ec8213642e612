package app.room;

/**
 * Module of the room service: AppComponent creates RoomApiService from the shared Retrofit under it.
 */
public final class RoomModule {
}
