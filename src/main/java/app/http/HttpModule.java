package app.http;

/**
 * Module of the network stack: AppComponent builds the OkHttpClient and the Retrofit under it.
 */
public final class HttpModule {
}
