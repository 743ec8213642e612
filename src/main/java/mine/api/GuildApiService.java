package mine.api;

/**
 * The guild endpoints (GuildApi) under the name the component binds them by.
 */
public interface GuildApiService extends GuildApi {
}
