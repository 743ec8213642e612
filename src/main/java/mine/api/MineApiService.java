package mine.api;

/**
 * The mine endpoints (MineApi) under the name the component binds them by.
 */
public interface MineApiService extends MineApi {
}
