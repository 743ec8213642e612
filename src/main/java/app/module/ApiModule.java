package app.module;

/**
 * Module shared by the search and web services: AppComponent creates each from the shared Retrofit under it.
 */
public final class ApiModule {
}
