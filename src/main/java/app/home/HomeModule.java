package app.home;

/**
 * Module of the home service: AppComponent creates HomeApiService from the shared Retrofit under it.
 */
public final class HomeModule {
}
