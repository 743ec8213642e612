package app.net;

/**
 * The app-wide endpoints (ApiService) under the name the component binds them by.
 */
public interface CommonApiService extends ApiService {
}
