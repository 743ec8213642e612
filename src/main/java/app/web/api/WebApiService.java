package app.web.api;

/**
 * Retrofit API of the web pages. The pages talk to their own H5 host and, through the JS bridges,
 * to the app; no web-page call goes through the app's backend, so the interface has no methods.
 */
public interface WebApiService {
}
