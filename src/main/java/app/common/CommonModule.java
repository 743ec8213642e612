package app.common;

/**
 * Module of the app-wide service: AppComponent creates CommonApiService from the shared Retrofit under it.
 */
public final class CommonModule {
}
