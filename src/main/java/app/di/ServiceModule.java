package app.di;

/**
 * Module shared by the business, main and splash services: AppComponent creates each from the shared Retrofit under it.
 */
public final class ServiceModule {
}
